/*
 * Background loop that keeps calling tick on the owner's TonePlayer for as long as its playing
 * flag is true. VolumeSeekListener starts it on a new thread right after play, and both modes run
 * identical code.
 */
package app.ui2;

import app.audio.TonePlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPollRunnable implements Runnable {
    public final int mode;
    public final VolumeFragment owner;

    public PlaybackPollRunnable(VolumeFragment volumeFragment, int mode) {
        this.mode = mode;
        this.owner = volumeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        VolumeFragment volumeFragment = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                // A busy loop with no sleep: each pass reads owner.tonePlayer again, so the loop
                // ends once playing is false and throws if the field becomes null in the meantime.
                // How long each pass takes depends entirely on tick.
                while (true) {
                    TonePlayer tonePlayer = volumeFragment.tonePlayer;
                    Intrinsics.checkNotNull(tonePlayer);
                    if (tonePlayer.playing) {
                        TonePlayer tonePlayer2 = volumeFragment.tonePlayer;
                        Intrinsics.checkNotNull(tonePlayer2);
                        tonePlayer2.tick();
                    } else {
                        return;
                    }
                }
            default:
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                while (true) {
                    TonePlayer tonePlayer3 = volumeFragment.tonePlayer;
                    Intrinsics.checkNotNull(tonePlayer3);
                    if (tonePlayer3.playing) {
                        TonePlayer tonePlayer4 = volumeFragment.tonePlayer;
                        Intrinsics.checkNotNull(tonePlayer4);
                        tonePlayer4.tick();
                    } else {
                        return;
                    }
                }
        }
    }
}
