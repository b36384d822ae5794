/*
 * Wraps a history row binding as a RecyclerView holder, handing the binding's ConstraintLayout
 * root to the base class as its item view.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HistoryItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final HistoryItemBinding binding;

    public ItemViewHolder(HistoryItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
