/*
 * Fills a RecyclerView with one of three row kinds, chosen by the constructor used: cleaning
 * history rows (mode 0), cleaning mode rows (mode 1) or image rows (mode 2). The mode stays fixed
 * after construction. It picks the layout and holder class built in onCreateViewHolder and the
 * matching holder cast and item cast in onBindViewHolder. The source field is a Context in modes 0
 * and 2, used for inflating and Glide loads. In mode 1 it is a CleanMode, so that branch inflates
 * with the parent's context and its row clicks go to ModeItemClickListener.
 */
package app.ui;

import app.databinding.ImageItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.binding.HistoryItemBinding;

import app.binding.ModeItemBinding;

import viewutils.ViewLookup;

import app.callback.CleanMode;

import app.model.CleaningItem;
import app.model.ImageItem;
import app.model.ModeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive untyped and each method casts them
 * according to mode.
 */
public final class CleanerListAdapter extends RecyclerView.Adapter {

    // Selects the item type: 0 cleaning profiles, 1 cleaning modes, otherwise images
    public final int mode;
    /**
     * Only the mode 0 constructor takes a plain List, so the ArrayList casts used in modes 1 and 2
     * hold because their constructors take an ArrayList.
     */
    public final List items;
    // A Context in modes 0 and 2, the CleanMode callback in mode 1
    public final Object source;

    /**
     * Mode 0 constructor: items must hold CleaningItem objects, and the context is used both to
     * inflate rows and to load images.
     */
    public CleanerListAdapter(Context context, List items) {
        this.mode = 0;
        this.items = items;
        this.source = context;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of the same list; the casts differ but the result does
        // not.
        switch (this.mode) {
            case 0:
                return items.size();
            case 1:
                return ((ArrayList) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each branch's holder cast relies on onCreateViewHolder having built that holder class
        // for the same mode; a mismatch would throw ClassCastException.
        switch (this.mode) {
            case 0: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Reads the item at the index passed in.
                final CleaningItem cleaningItem = (CleaningItem) items.get(i);
                HistoryItemBinding binding = itemViewHolder.binding;
                binding.title.setText(cleaningItem.title);
                binding.time.setText(cleaningItem.time);
                binding.description.setText(cleaningItem.description);
                binding.language.setText(cleaningItem.language);
                binding.category.setText(cleaningItem.category);
                // Glide needs a Context here, so this branch depends on source being the Context
                // given to the mode 0 constructor.
                Glide.with((Context) this.source).load(cleaningItem.image).into(binding.image);
                // The listener receives the adapter, this holder and the item bound now, so a
                // later tap acts on this item; the trailing 1 is passed as it stands.
                binding.deleteIcon.setOnClickListener(new HistoryRowListener(this, itemViewHolder, cleaningItem, 1));
                return;
            }
            case 1: {
                TitleViewHolder cleaningItem2 = (TitleViewHolder) holder;
                Object item = ((ArrayList) items).get(i);
                ModeItem modeItem = (ModeItem) item;
                ModeItemBinding binding2 = cleaningItem2.binding;
                ((TextView) binding2.titleText).setText(modeItem.title);
                ((TextView) binding2.descriptionText).setText(modeItem.description);
                // The position is captured at bind time, and ModeItemClickListener later uses it
                // to index the hosting activity's modeList, so that list must line up with items.
                cleaningItem2.itemView.setOnClickListener(new ModeItemClickListener(this, i));
                return;
            }
            default: {
                // Image rows get no click listener; they only show title, category and a logo
                // loaded through Glide.
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                Object item2 = ((ArrayList) items).get(i);
                ImageItem imageItem = (ImageItem) item2;
                ImageItemBinding binding3 = bindingViewHolder.binding;
                ((TextView) binding3.titleText).setText(imageItem.title);
                ((TextView) binding3.categoryText).setText(imageItem.category);
                Glide.with((Context) this.source).load(imageItem.image).into((ImageView) binding3.logoImage);
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type argument is ignored, so the mode alone decides the layout and holder.
        switch (this.mode) {
            case 0: {
                // Inflates with attachToRoot false because RecyclerView attaches the returned row
                // itself.
                View inflate = LayoutInflater.from((Context) this.source).inflate(2131492942, parent, false);
                // i2 is set to each ID just before it is looked up, so when a lookup returns null
                // the exception below names that view; for example, if the first lookup succeeds
                // and the second fails, i2 holds the second ID.
                int i2 = 2131296433;
                TextView item = (TextView) ViewLookup.findChild(2131296433, inflate);
                if (item != null) {
                    i2 = 2131296479;
                    TextView item2 = (TextView) ViewLookup.findChild(2131296479, inflate);
                    if (item2 != null) {
                        i2 = 2131296487;
                        TextView item3 = (TextView) ViewLookup.findChild(2131296487, inflate);
                        if (item3 != null) {
                            i2 = 2131296492;
                            ImageView item4 = (ImageView) ViewLookup.findChild(2131296492, inflate);
                            if (item4 != null) {
                                i2 = 2131296521;
                                TextView item5 = (TextView) ViewLookup.findChild(2131296521, inflate);
                                if (item5 != null) {
                                    i2 = 2131296603;
                                    ImageView item6 = (ImageView) ViewLookup.findChild(2131296603, inflate);
                                    if (item6 != null) {
                                        i2 = 2131296866;
                                        TextView item7 = (TextView) ViewLookup.findChild(2131296866, inflate);
                                        if (item7 != null) {
                                            i2 = 2131297116;
                                            TextView item8 = (TextView) ViewLookup.findChild(2131297116, inflate);
                                            if (item8 != null) {
                                                // Reached only when all eight child views were
                                                // found; the trailing 3 is passed to the binding as
                                                // it stands.
                                                return new ItemViewHolder(new HistoryItemBinding((ConstraintLayout) inflate, item, item2, item3, item4, item5, item6, item7, item8, 3));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any nested lookup fails, and it reports the resource name of the
                // first ID that was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            case 1: {
                // Uses the parent's context because in mode 1 source is a CleanMode, not a
                // Context.
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131493088, parent, false);
                int i3 = 2131297150;
                TextView item9 = (TextView) ViewLookup.findChild(2131297150, inflate2);
                if (item9 != null) {
                    i3 = 2131297152;
                    TextView item10 = (TextView) ViewLookup.findChild(2131297152, inflate2);
                    if (item10 != null) {
                        return new TitleViewHolder(new ModeItemBinding((ConstraintLayout) inflate2, item9, item10, 23, 0));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            }
            default: {
                // Mode 2 keeps a Context in source, so it inflates with it just as mode 0 does.
                View inflate3 = LayoutInflater.from((Context) this.source).inflate(2131493091, parent, false);
                int i4 = 2131296495;
                TextView item11 = (TextView) ViewLookup.findChild(2131296495, inflate3);
                if (item11 != null) {
                    i4 = 2131297110;
                    ImageView item12 = (ImageView) ViewLookup.findChild(2131297110, inflate3);
                    if (item12 != null) {
                        i4 = 2131297117;
                        TextView item13 = (TextView) ViewLookup.findChild(2131297117, inflate3);
                        if (item13 != null) {
                            return new BindingViewHolder(new ImageItemBinding((ConstraintLayout) inflate3, item11, item12, item13));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
            }
        }
    }

    /**
     * Mode 2 constructor: items must hold ImageItem objects for the bind cast to succeed.
     */
    public CleanerListAdapter(ArrayList arrayList, Context context) {
        this.mode = 2;
        this.items = arrayList;
        this.source = context;
    }

    /**
     * Mode 1 constructor: items must hold ModeItem objects, and the click listener later casts
     * cleanMode to the selection activity.
     */
    public CleanerListAdapter(ArrayList arrayList, CleanMode cleanMode) {
        this.mode = 1;
        this.items = arrayList;
        this.source = cleanMode;
    }
}
