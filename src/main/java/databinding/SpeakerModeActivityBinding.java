/*
 * Typed references to the speaker mode screen's root, list and toolbar, all final and set by the
 * constructor; getRoot returns the ConstraintLayout to use as the activity's content.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of speaker_mode_activity (ViewBindingProvider kind 5).
 */
public final class SpeakerModeActivityBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public SpeakerModeActivityBinding(ConstraintLayout root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
