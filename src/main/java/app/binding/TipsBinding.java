/*
 * Holds a tips screen's root and its list in final fields, copied from the constructor unchecked.
 * getRoot returns the root argument, and kind is stored without being read.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding shared by the three tips layouts: fragment_speaker_tips, fragment_mic_tips and
 * fragment_headset_tips.
 */
public final class TipsBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public TipsBinding(ConstraintLayout root, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
