/*
 * Holds one history row's root and its eight views in final fields, copied from the constructor
 * without checks; getRoot returns the root argument.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_history, in the order of its ids: itemDescription, itemExtra, itemCategory,
 * itemDelete, itemLanguage, itemImage, itemTime and itemTitle.
 */
public final class HistoryItemBinding {
    /**
     * Stored as given; nothing here reads it.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final TextView description;
    public final TextView extra;
    public final TextView category;
    public final ImageView deleteIcon;
    public final TextView language;
    public final ImageView image;
    public final TextView time;
    public final TextView title;

    /**
     * Six of these parameters are TextViews, so passing two of them in the wrong order still
     * compiles and only shows text in the wrong place; keep the order of the fields.
     */
    public HistoryItemBinding(ConstraintLayout root, TextView description, TextView extra, TextView category, ImageView deleteIcon, TextView language, ImageView image, TextView time, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.description = description;
        this.extra = extra;
        this.category = category;
        this.deleteIcon = deleteIcon;
        this.language = language;
        this.image = image;
        this.time = time;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
