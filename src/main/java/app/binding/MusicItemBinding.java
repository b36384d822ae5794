/*
 * Holds one sound-test row's root, two icons, four texts and one further view in final fields,
 * copied from the constructor unchecked; getRoot returns the root argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_music.
 */
public final class MusicItemBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final ImageView frequencyIC;
    public final ImageView playStatusIC;
    public final TextView songArtist;
    public final TextView songDuration;
    public final TextView songSize;
    public final TextView songTitle;
    /**
     * Typed as plain View, so any kind of view can be passed here.
     */
    public final View view;

    /**
     * The four TextView parameters share a type, so a wrong order compiles and only puts the wrong
     * text in a slot.
     */
    public MusicItemBinding(ConstraintLayout root, ImageView frequencyIC, ImageView playStatusIC, TextView songArtist, TextView songDuration, TextView songSize, TextView songTitle, View view, int kind) {
        this.kind = kind;
        this.root = root;
        this.frequencyIC = frequencyIC;
        this.playStatusIC = playStatusIC;
        this.songArtist = songArtist;
        this.songDuration = songDuration;
        this.songSize = songSize;
        this.songTitle = songTitle;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
