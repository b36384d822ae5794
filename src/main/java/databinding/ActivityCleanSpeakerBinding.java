/*
 * Holds typed, final references to the clean-speaker screen's views, all set by the constructor,
 * so callers avoid repeated lookups. getRoot returns the top ConstraintLayout, which is the view
 * to show as the screen's content.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_clean_speaker (ViewBindingProvider kind 3): leftButton is btn_fix_clean,
 * playButton btn_play, rightButton btn_refresh, playLabel tv_status and hintView tv_mode.
 */
public final class ActivityCleanSpeakerBinding {
    public final ConstraintLayout root;
    public final AppCompatButton leftButton;
    public final ImageView playButton;
    public final ImageView rightButton;
    public final MaterialToolbar toolbar;
    public final TextView playLabel;
    public final TextView hintView;

    /**
     * Argument order matches the field order. Swapping the two ImageView arguments still compiles
     * but wires the wrong views.
     */
    public ActivityCleanSpeakerBinding(ConstraintLayout root, AppCompatButton leftButton, ImageView playButton, ImageView rightButton, MaterialToolbar toolbar, TextView playLabel, TextView hintView) {
        this.root = root;
        this.leftButton = leftButton;
        this.playButton = playButton;
        this.rightButton = rightButton;
        this.toolbar = toolbar;
        this.playLabel = playLabel;
        this.hintView = hintView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
