package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Ce;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final Ce binding;

    /**
     * The binding's root is cast to ConstraintLayout and becomes this holder's item view.
     */
    public ItemViewHolder(Ce binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
