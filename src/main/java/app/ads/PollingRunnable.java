/*
 * Drives the TonePlayer in EarPhoneManualActivity.cleaner by calling tick() in a tight loop until
 * its playing flag is false. Every kind runs the same loop, and kind only selects which copy runs.
 * The loop holds whatever thread runs it until playing turns false, and cleaner must be non-null
 * throughout.
 */
package app.ads;

import app.audio.TonePlayer;
import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity;

public final class PollingRunnable implements Runnable {
    /**
     * 0, 1 and any other value select loops with identical behavior.
     */
    public final int kind;
    public final EarPhoneManualActivity activity;

    public PollingRunnable(EarPhoneManualActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Keeps playing the tone for as long as the player is active
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EarPhoneManualActivity earPhoneManualActivity = this.activity;
                int i = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(earPhoneManualActivity, "this$0");
                // The only exit is playing turning false, so only code elsewhere that clears it
                // ends this run. tick() is called back to back with no pause, and never restarts a stopped tone.
                while (true) {
                    // cleaner is re-read on every pass, so replacing the activity's TonePlayer
                    // mid-loop moves the loop onto the new instance.
                    TonePlayer tonePlayer = earPhoneManualActivity.cleaner;
                    i6.a_2.f(tonePlayer);
                    // playing is checked before each tick, so a player already stopped when run()
                    // starts gets no tick at all.
                    if (!tonePlayer.playing) {
                        return;
                    }
                    TonePlayer tonePlayer2 = earPhoneManualActivity.cleaner;
                    i6.a_2.f(tonePlayer2);
                    tonePlayer2.tick();
                }
            case 1:
                EarPhoneManualActivity earPhoneManualActivity2 = this.activity;
                int i2 = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(earPhoneManualActivity2, "this$0");
                while (true) {
                    TonePlayer tonePlayer3 = earPhoneManualActivity2.cleaner;
                    i6.a_2.f(tonePlayer3);
                    if (!tonePlayer3.playing) {
                        return;
                    }
                    TonePlayer tonePlayer4 = earPhoneManualActivity2.cleaner;
                    i6.a_2.f(tonePlayer4);
                    tonePlayer4.tick();
                }
            // Same loop as kinds 0 and 1; this copy skips the DEFAULT_MODE read, which has no
            // effect on the loop.
            default:
                EarPhoneManualActivity earPhoneManualActivity3 = this.activity;
                i6.a_2.i(earPhoneManualActivity3, "this$0");
                while (true) {
                    TonePlayer tonePlayer5 = earPhoneManualActivity3.cleaner;
                    i6.a_2.f(tonePlayer5);
                    if (!tonePlayer5.playing) {
                        return;
                    }
                    TonePlayer tonePlayer6 = earPhoneManualActivity3.cleaner;
                    i6.a_2.f(tonePlayer6);
                    tonePlayer6.tick();
                }
        }
    }
}
