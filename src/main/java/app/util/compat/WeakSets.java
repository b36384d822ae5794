package app.util.compat;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Abstract with no members, so its static initializer is its only effect.
 */
public abstract class WeakSets {

  static {
    // A weak-keyed set is created once at class load and not kept.
    Collections.newSetFromMap(new WeakHashMap<>());
  }
}
