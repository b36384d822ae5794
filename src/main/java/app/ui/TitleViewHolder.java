/*
 * Wraps a mode row binding as a RecyclerView holder, using the binding's getRoot() as the item
 * view.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ModeItemBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public final ModeItemBinding binding;

    public TitleViewHolder(ModeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
