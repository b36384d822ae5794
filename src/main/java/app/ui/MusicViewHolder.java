package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MusicViewHolder extends RecyclerView.ViewHolder {

    public final android.support.v4.media.b_2 binding;

    /**
     * The binding's root is cast to ConstraintLayout and becomes this holder's item view.
     */
    public MusicViewHolder(android.support.v4.media.b_2 binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
