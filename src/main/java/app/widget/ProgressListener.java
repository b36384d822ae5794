/*
 * Lets callers supply only onProgressChanged(float), so it can be written as a lambda; the other
 * three listener methods have defaults.
 */
package app.widget;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * A circular seek-bar listener that only needs the new progress value; the touch callbacks do
 * nothing unless overridden.
 */
public interface ProgressListener extends CircularSeekBar.OnCircularSeekBarChangeListener {
    void onProgressChanged(float progress);

    @Override
    default void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
        onProgressChanged(progress);
    }

    @Override
    default void onStartTrackingTouch(CircularSeekBar seekBar) {
    }

    @Override
    default void onStopTrackingTouch(CircularSeekBar seekBar) {
    }
}
