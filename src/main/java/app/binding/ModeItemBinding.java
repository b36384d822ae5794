/*
 * Holds one mode row's root and its two texts in final fields, copied from the constructor
 * unchecked; getRoot returns the root argument.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_mode: modeTitle and subtitleText.
 */
public final class ModeItemBinding {
    public final int kind;
    public final int flags;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * Both text parameters are TextViews, so swapping them still compiles and only swaps what the
     * row shows.
     */
    public ModeItemBinding(ConstraintLayout root, TextView titleText, TextView descriptionText, int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
        this.root = root;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
