/*
 * Turns seek bar movement into voice-call stream volume for EarPhoneManualActivity, with mode
 * deciding whether a wired headset is required first.
 */
package app.ads;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.Toast;

import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final String mode;
    public final AudioManager audioManager;
    public final EarPhoneManualActivity activity;

    public VolumeSeekBarListener(String mode, AudioManager audioManager, EarPhoneManualActivity activity) {
        this.mode = mode;
        this.audioManager = audioManager;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // In "buds" mode the volume is set and the value toasted with no headset check.
        if (i6.a_2.a(this.mode, "buds")) {
            // fromUser is not consulted, so programmatic setProgress calls change the volume just
            // as drags do.
            this.audioManager.setStreamVolume(0, progress, 0);
            Toast.makeText(this.activity, String.valueOf(progress), 0).show();
            return;
        }
        // Headphone mode only changes the volume while a headset is plugged in
        if (this.activity.getAudioManager().isWiredHeadsetOn()) {
            this.audioManager.setStreamVolume(0, progress, 0);
            Toast.makeText(this.activity, String.valueOf(progress), 0).show();
            return;
        }
        // Without a headset the bar still moves but the stream volume is left unchanged.
        Toast.makeText(this.activity, "Please Connect your headphone", 0).show();
    }

    /**
     * Touch start and stop need no handling; all work happens per progress change.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
