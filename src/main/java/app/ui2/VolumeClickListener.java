/*
 * Click handler for volume presets. The mode picks a level, which is written to the alarm stream
 * (stream type 4) with no flags and copied into the owner's seekBar so the slider matches. Modes
 * 0, 1 and 2 give 0, 4 and 8, and any other mode gives 15.
 */
package app.ui2;

import android.media.AudioManager;
import android.view.View;
import android.widget.ProgressBar;

import app.databinding.VolumeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeClickListener implements View.OnClickListener {
    public final int mode;
    public final AudioManager audioManager;
    public final VolumeFragment owner;

    public VolumeClickListener(AudioManager audioManager, VolumeFragment volumeFragment, int mode) {
        this.mode = mode;
        this.audioManager = audioManager;
        this.owner = volumeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ProgressBar progressBar = null;
        VolumeFragment volumeFragment = this.owner;
        AudioManager audioManager = this.audioManager;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(audioManager, "$audioManager");
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                // Flags 0 show no system volume panel and play no feedback sound. The index is an
                // absolute step on the stream's scale, not a percentage.
                audioManager.setStreamVolume(4, 0, 0);
                // The binding can be null once the view is gone, and then only the stream volume
                // changes.
                VolumeBinding volumeBinding = volumeFragment.binding;
                if (volumeBinding != null) {
                    progressBar = volumeBinding.seekBar;
                }
                if (progressBar != null) {
                    // ProgressBar.setProgress clamps the value to the bar's own range, so the bar
                    // can differ from the stream index if their ranges differ.
                    progressBar.setProgress(0);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(audioManager, "$audioManager");
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                audioManager.setStreamVolume(4, 4, 0);
                VolumeBinding volumeBinding2 = volumeFragment.binding;
                if (volumeBinding2 != null) {
                    progressBar = volumeBinding2.seekBar;
                }
                if (progressBar != null) {
                    progressBar.setProgress(4);
                    break;
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(audioManager, "$audioManager");
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                audioManager.setStreamVolume(4, 8, 0);
                VolumeBinding volumeBinding3 = volumeFragment.binding;
                if (volumeBinding3 != null) {
                    progressBar = volumeBinding3.seekBar;
                }
                if (progressBar != null) {
                    progressBar.setProgress(8);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(audioManager, "$audioManager");
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                // Any mode other than 0, 1 or 2 lands here and sets the highest preset, 15.
                audioManager.setStreamVolume(4, 15, 0);
                VolumeBinding volumeBinding4 = volumeFragment.binding;
                if (volumeBinding4 != null) {
                    progressBar = volumeBinding4.seekBar;
                }
                if (progressBar != null) {
                    progressBar.setProgress(15);
                    break;
                }
                break;
        }
    }
}
