/*
 * Holds the root, the empty-state image and the list of the records screen. The constructor copies
 * its arguments into final fields without checks, and getRoot returns the root argument.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_records: the empty-state image and the history list.
 */
public final class FragmentRecordsBinding {
    /**
     * kind and flags are stored as given and never read here.
     */
    public final int kind;
    public final int flags;
    public final ConstraintLayout root;
    public final ImageView emptyView;
    public final RecyclerView recyclerView;

    public FragmentRecordsBinding(ConstraintLayout root, ImageView emptyView, RecyclerView recyclerView, int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
