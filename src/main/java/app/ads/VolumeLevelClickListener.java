/*
 * Applies one of four fixed volume presets chosen by kind. Each click writes a stream index
 * through the AudioManager, then moves the activity's volume seek bar. Stream 0 is
 * AudioManager.STREAM_VOICE_CALL, and flags 0 request no system volume UI.
 */
package app.ads;

import android.media.AudioManager;
import android.view.View;

import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity;

public final class VolumeLevelClickListener implements View.OnClickListener {
    // Selects the preset volume level
    public final int kind;
    /**
     * Used for every volume write, separate from the activity's own getAudioManager().
     */
    public final AudioManager audioManager;
    public final EarPhoneManualActivity activity;

    public VolumeLevelClickListener(AudioManager audioManager, EarPhoneManualActivity activity, int kind) {
        this.kind = kind;
        this.audioManager = audioManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AudioManager audioManager = this.audioManager;
                EarPhoneManualActivity earPhoneManualActivity = this.activity;
                int i = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(audioManager, "$audioManager");
                i6.a_2.i(earPhoneManualActivity, "this$0");
                // Kind 0 mutes: stream index 0 and bar 0.
                audioManager.setStreamVolume(0, 0, 0);
                // SeekBar.setProgress notifies any attached OnSeekBarChangeListener with fromUser
                // false when the value changes; a VolumeSeekBarListener attached here ignores
                // fromUser and writes the bar value to the stream after this click's own write.
                earPhoneManualActivity.getVolumeSeekBar().setProgress(0);
                return;
            case 1:
                AudioManager audioManager1 = this.audioManager;
                EarPhoneManualActivity earPhoneManualActivity1 = this.activity;
                int i1 = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(audioManager1, "$audioManager");
                i6.a_2.i(earPhoneManualActivity1, "this$0");
                // Stream index and bar position differ here: the stream gets 2 while the bar moves
                // to 4.
                audioManager1.setStreamVolume(0, 2, 0);
                earPhoneManualActivity1.getVolumeSeekBar().setProgress(4);
                return;
            case 2:
                AudioManager audioManager2 = this.audioManager;
                EarPhoneManualActivity earPhoneManualActivity2 = this.activity;
                int i2 = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(audioManager2, "$audioManager");
                i6.a_2.i(earPhoneManualActivity2, "this$0");
                // Likewise the stream gets 4 while the bar moves to 6.
                audioManager2.setStreamVolume(0, 4, 0);
                earPhoneManualActivity2.getVolumeSeekBar().setProgress(6);
                return;
            default:
                AudioManager audioManager3 = this.audioManager;
                EarPhoneManualActivity earPhoneManualActivity3 = this.activity;
                int i3 = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(audioManager3, "$audioManager");
                i6.a_2.i(earPhoneManualActivity3, "this$0");
                // Only this preset writes the same value, 8, to both the stream and the bar.
                audioManager3.setStreamVolume(0, 8, 0);
                earPhoneManualActivity3.getVolumeSeekBar().setProgress(8);
                return;
        }
    }
}
