/*
 * Provides a shared default instance, built once at class load from a holder whose empty slots are
 * filled with a new Coordinator and the main Looper.
 */
package app.util.compat;

import android.os.Looper;

import app.common.ObjectHolder;
import app.core.Coordinator;

/**
 * Holds a coordinator; the default instance is set up with the main looper.
 */
public final class MainThreadDispatcher {

  public static final MainThreadDispatcher defaultInstance;

  static {
    ObjectHolder holder = new ObjectHolder(21);
    // Defaults apply only where the holder left a slot null.
    if (holder.first == null) {
      holder.first = new Coordinator(5);
    }
    if (holder.second == null) {
      holder.second = Looper.getMainLooper();
    }
    defaultInstance = new MainThreadDispatcher((Coordinator) holder.first, (Looper) holder.second);
  }

  public final Coordinator coordinator;

  public MainThreadDispatcher(Coordinator coordinator, Looper looper) {
    this.coordinator = coordinator;
  }
}
