/*
 * Wraps a music row binding as a RecyclerView holder, passing the binding's ConstraintLayout root
 * to the base class as its item view.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MusicItemBinding;

public final class MusicViewHolder extends RecyclerView.ViewHolder {

    public final MusicItemBinding binding;

    public MusicViewHolder(MusicItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
