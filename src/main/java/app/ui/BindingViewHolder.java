/*
 * Holds an ImageItemBinding for a RecyclerView row; its root, cast to ConstraintLayout, becomes
 * the item view.
 */
package app.ui;

import app.databinding.ImageItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ImageItemBinding binding;
    public BindingViewHolder(ImageItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
