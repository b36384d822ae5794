/*
 * Typed references to the music fragment's root layout and its list, set once in the constructor;
 * getRoot returns the view the fragment shows.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_music (ViewBindingProvider kind 8).
 */
public final class FragmentMusicBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FragmentMusicBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
