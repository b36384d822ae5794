/*
 * Collects the home screen's views in final fields: two texts, three device cards and three
 * images. The constructor stores every argument unchanged except the speaker card, which it casts.
 * A wrong view type therefore fails while the binding is being built, not when the card is used
 * later. getRoot returns the root argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of fragment_home: the titles, the three device cards and their images.
 */
public final class FragmentHomeBinding {
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final TextView homeTitle;
    public final TextView homeSubtitle;
    public final MaterialCardView earbudsCard;
    public final MaterialCardView headsetCard;
    public final ImageView homeImage1;
    public final ImageView homeImage2;
    public final ImageView homeImage3;
    public final MaterialCardView speakerCard;

    /**
     * The caller holds the speaker card as a plain View, so it is cast here.
     */
    public FragmentHomeBinding(ConstraintLayout root, TextView homeTitle, TextView homeSubtitle, MaterialCardView earbudsCard, MaterialCardView headsetCard, ImageView homeImage1, ImageView homeImage2, ImageView homeImage3, View speakerCard, int kind) {
        this.kind = kind;
        this.root = root;
        this.homeTitle = homeTitle;
        this.homeSubtitle = homeSubtitle;
        this.earbudsCard = earbudsCard;
        this.headsetCard = headsetCard;
        this.homeImage1 = homeImage1;
        this.homeImage2 = homeImage2;
        this.homeImage3 = homeImage3;
        // A view that isn't a MaterialCardView throws ClassCastException here; null passes the
        // cast and stays null.
        this.speakerCard = (MaterialCardView) speakerCard;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
