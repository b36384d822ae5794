/*
 * Shows MusicItem rows in a RecyclerView, writing title, size and artist text into each row and
 * tagging the row root with its position. onCreateViewHolder inflates a single row layout and
 * checks seven child views in order before wrapping them in a MusicViewHolder, throwing if any is
 * missing. Each bind replaces currentMusic and attaches a ManualActionClickListener that receives
 * this adapter and the holder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.speakercleanerbrightmobi.R;

import viewutils.ViewLookup;

import app.callback.PlayClickListener;
import app.binding.MusicItemBinding;

import app.ads.ManualActionClickListener;

import app.media.MusicItem;

import java.util.ArrayList;

public final class MusicListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList musicList;
    /**
     * Overwritten on every bind, so it holds the last item RecyclerView bound, which need not be a
     * tapped or visible row.
     */
    public MusicItem currentMusic;

    public MusicListAdapter(ArrayList musicList, PlayClickListener frequencyPlayClick, Context context) {
        this.musicList = musicList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Counts the list passed to the constructor directly.
        return this.musicList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicViewHolder cleaningItem = (MusicViewHolder) holder;
        // Looks up the item by the passed position, which the root tag below uses too.
        Object item = this.musicList.get(position);
        this.currentMusic = (MusicItem) item;
        // Only title, size and artist are written here; the binding's other views are not touched
        // during binding.
        MusicItemBinding binding = cleaningItem.binding;
        binding.songTitle.setText(this.currentMusic.title);
        binding.songSize.setText(this.currentMusic.size);
        binding.songArtist.setText(this.currentMusic.artist);

        View view = binding.root;

        // The position is boxed into an Integer and stored as the root view's tag.
        view.setTag(Integer.valueOf(position));


        View itemView = cleaningItem.itemView;

        // The listener receives this adapter and the holder; the 1 is passed as it stands.
        itemView.setOnClickListener(new ManualActionClickListener(this, 1, cleaningItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is ignored, so every row uses the same layout, inflated with attachToRoot
        // false because RecyclerView attaches it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131492940, parent, false);
        // i2 tracks the ID being checked, so the exception names the first missing view; for
        // example, if songSize is absent, the lookups stop there with i2 equal to R.id.songSize.
        int i2 = R.id.frequencyIC;
        ImageView item = (ImageView) ViewLookup.findChild(R.id.frequencyIC, inflate);
        if (item != null) {
            i2 = R.id.playStatusIC;
            ImageView item2 = (ImageView) ViewLookup.findChild(R.id.playStatusIC, inflate);
            if (item2 != null) {
                i2 = R.id.songArtist;
                TextView item3 = (TextView) ViewLookup.findChild(R.id.songArtist, inflate);
                if (item3 != null) {
                    i2 = R.id.songDuration;
                    TextView item4 = (TextView) ViewLookup.findChild(R.id.songDuration, inflate);
                    if (item4 != null) {
                        i2 = R.id.songSize;
                        TextView item5 = (TextView) ViewLookup.findChild(R.id.songSize, inflate);
                        if (item5 != null) {
                            i2 = R.id.songTitle;
                            TextView item6 = (TextView) ViewLookup.findChild(R.id.songTitle, inflate);
                            if (item6 != null) {
                                i2 = R.id.view;
                                View item7 = ViewLookup.findChild(R.id.view, inflate);
                                if (item7 != null) {
                                    // All seven child views exist at this point; the trailing 2 is
                                    // passed to the binding as it stands.
                                    return new MusicViewHolder(new MusicItemBinding((ConstraintLayout) inflate, item, item2, item3, item4, item5, item6, item7, 2));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
