/*
 * Holds a tip row's root, two texts and an image in final fields, copied from the constructor
 * unchecked. Unlike most bindings here it has no kind field. getRoot returns the root argument.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_tip: tipText, tipImage and tipTitle.
 */
public final class ImageItemBinding {
    public final ConstraintLayout root;
    public final TextView categoryText;
    public final ImageView logoImage;
    public final TextView titleText;

    public ImageItemBinding(ConstraintLayout root, TextView categoryText, ImageView logoImage, TextView titleText) {
        this.root = root;
        this.categoryText = categoryText;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
