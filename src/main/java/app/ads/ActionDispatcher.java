/*
 * Routes three unrelated callback interfaces through one class, with kind picking the behaviour.
 * Slider progress retunes a tone player and starts it if idle. b_5 yields a Handler on a new
 * background thread, or returns target as stored. b returns a F0_2 obtained from target. Each
 * method casts target to the type its branch expects, so kind and target must be paired for the
 * interface the instance is handed to; a mismatch fails with ClassCastException at call time.
 */
package app.ads;

import app.audio.TonePlayer;
import app.ui2.PlaybackPollRunnable;
import app.ui2.VolumeFragment;
import app.widget.ProgressListener;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity;
import com.google.android.gms.internal.ads.BL;
import com.google.android.gms.internal.ads.CA;
import com.google.android.gms.internal.ads.Xw;
import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.yP;
import com.google.android.gms.internal.ads.yc;

import kotlin.jvm.internal.Intrinsics;

import n2.F0_2;

public final class ActionDispatcher implements ProgressListener, lj, CA {
    /**
     * Branch selector read by every method; 0 and 1 mean different things per method, and any
     * other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    // Applies the chosen frequency to the tone player and starts playback if it is idle.
    public void onProgressChanged(float progres) 
    {
        switch (this.kind)
        {
            case 0:
            {
                EarPhoneManualActivity activity = (EarPhoneManualActivity) this.target;
                TonePlayer tonePlayer = activity.cleaner;
                Intrinsics.checkNotNull(tonePlayer);
                // Progress is truncated toward zero and offset by 20, so 100.7 becomes 100 and
                // sets a frequency of 120.
                tonePlayer.frequency = (int) progres + 20;

                TonePlayer tonePlayer2 = activity.cleaner;
                Intrinsics.checkNotNull(tonePlayer2);
                // Playback and its polling thread start only when idle, so repeated slider moves
                // during playback just retune the running tone.
                if(!tonePlayer2.playing)
                {
                    TonePlayer tonePlayer3 = activity.cleaner;
                    Intrinsics.checkNotNull(tonePlayer3);

                    tonePlayer3.play();
                    new Thread(new PollingRunnable(activity, 2)).start();
                }
                break;
            }

            default:
            {
                VolumeFragment fragment = (VolumeFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                int frequency = (int) progres;

                // The toast shows the unoffset value, 20 below the frequency actually set;
                // duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "" + frequency, 0).show();
                TonePlayer mainTonePlayer = fragment.tonePlayer;
                Intrinsics.checkNotNull(mainTonePlayer);

                mainTonePlayer.frequency = frequency + 20;
                TonePlayer tonePlayer = fragment.tonePlayer;
                Intrinsics.checkNotNull(tonePlayer);

                if (!tonePlayer.playing)
                {
                    TonePlayer tonePlayer2 = fragment.tonePlayer;
                    Intrinsics.checkNotNull(tonePlayer2);
                    tonePlayer2.play();
                    new Thread(new PlaybackPollRunnable(fragment, 1)).start();
                }
            }
        }
        
    }



    /**
     * The default instance is meant for the kind 0 path of b_5, where target is used as the thread
     * name.
     */
    public ActionDispatcher(){
        kind = 0;
        target = "OverlayDisplayService";
    }





    @Override
    public Object b_5() {
        Object result;

        switch (this.kind)
        {
            case 0:
            {
                String name = (String) this.target;

                // Each call creates and starts a new thread; priority 10 equals
                // Process.THREAD_PRIORITY_BACKGROUND.
                HandlerThread handlerThread = new HandlerThread(name, 10);
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive.
                handlerThread.start();

                result = new Handler(handlerThread.getLooper());
                break;
            }

            case 1:
            {
                result = ((BL)this.target);
                break;
            }

            default:
            {
                result = ((yP)this.target);
            }
        }

        return result;
    }


    public ActionDispatcher(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }


    @Override
    public F0_2 b() throws Xw {
        F0_2 result;
        switch (this.kind) {
            case 0: {

                vg nativeAd = (vg) this.target;
                result = nativeAd.I1();
                return result;
            }
            case 1: {
                dx mediationForwarder = (dx) this.target;
                // A null target throws NullPointerException here, before the try, so that case is
                // not wrapped in Xw.
                mediationForwarder.getClass();
                try {
                    // Any Throwable from this call, errors included, is rethrown wrapped in Xw.
                    return mediationForwarder.a.A1();
                } catch (Throwable e) {
                    throw new Xw(e);
                }
            }
            default: {

                nr bannerAdCoordinator = (nr) this.target;
                try {
                    // keeps the RemoteException handler valid whether or not c() declares it
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Field b is cast to yc first; a ClassCastException is not caught by the
                    // RemoteException handler and propagates unwrapped.
                    return ((yc) bannerAdCoordinator.b).c();
                } catch (RemoteException e) {
                    throw new Xw(e);
                }
            }
        }
    }
}
