/*
 * Seek bar listener that applies each progress value as the alarm stream volume. If the owner's
 * tone player is idle, it also starts the player together with a PlaybackPollRunnable thread that
 * ticks it until it stops.
 */
package app.ui2;

import android.media.AudioManager;
import android.widget.SeekBar;

import app.audio.TonePlayer;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;
    public final VolumeFragment owner;

    public VolumeSeekListener(AudioManager audioManager, VolumeFragment volumeFragment) {
        this.audioManager = audioManager;
        this.owner = volumeFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so progress changes made in code also set the volume and can start
        // playback.
        this.audioManager.setStreamVolume(4, progress, 0);
        VolumeFragment volumeFragment = this.owner;
        TonePlayer tonePlayer = volumeFragment.tonePlayer;
        // checkNotNull throws if the owner has no tone player when the first progress change
        // arrives.
        Intrinsics.checkNotNull(tonePlayer);
        if (!tonePlayer.playing) {
            TonePlayer tonePlayer2 = volumeFragment.tonePlayer;
            Intrinsics.checkNotNull(tonePlayer2);
            tonePlayer2.play();
            new Thread(new PlaybackPollRunnable(volumeFragment, 0)).start();
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
