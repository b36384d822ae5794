/*
 * Shows the history list. After checking that its two required views exist, it loads items from
 * getHistory(), gives them to a CleanerListAdapter on the RecyclerView, and sets the empty-state
 * image's visibility depending on whether the list has entries. The items field holds the same
 * list object that the adapter received.
 */
package app.ui2;

import app.ui.CleanerListAdapter;
import util.NullChecks;
import app.binding.FragmentRecordsBinding;
import viewutils.ViewLookup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RecordsFragment extends HistoryFragment {
    public FragmentRecordsBinding binding;
    /**
     * Raw List set from getHistory() on each onCreateView. It may be null, and that counts as
     * empty below.
     */
    public List items;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492931, container, false);
        // i names the id being looked up, so the exception at the end reports the first missing
        // view.
        int i = 2131296533;
        ImageView imageView = (ImageView) ViewLookup.findChild(2131296533, inflate);
        if (imageView != null) {
            i = 2131297112;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(2131297112, inflate);
            if (recyclerView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                this.binding = new FragmentRecordsBinding(constraintLayout, imageView, recyclerView, 21, 0);
                // The same list object is stored in items and then handed to the adapter.
                List loadItems = this.items = getHistory();
                Context requireContext = requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                CleanerListAdapter cleanerListAdapter = new CleanerListAdapter(requireContext, loadItems);
                FragmentRecordsBinding modeItemBinding = this.binding;
                RecyclerView recyclerView2 = modeItemBinding != null ? (RecyclerView) modeItemBinding.recyclerView : null;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(cleanerListAdapter);
                }
                // the empty-state image is shown only when there is nothing to list
                List list = this.items;
                // A null list and a list of size 0 both take the else branch and show the image.
                if (list != null && list.size() > 0) {
                    FragmentRecordsBinding modeItemBinding3 = this.binding;
                    ImageView imageView3 = modeItemBinding3 != null ? (ImageView) modeItemBinding3.emptyView : null;
                    if (imageView3 != null) {
                        // 4 is View.INVISIBLE, so the hidden image keeps its layout space. The 0
                        // in the other branch is View.VISIBLE.
                        imageView3.setVisibility(4);
                    }
                } else {
                    FragmentRecordsBinding modeItemBinding2 = this.binding;
                    ImageView imageView2 = modeItemBinding2 != null ? (ImageView) modeItemBinding2.emptyView : null;
                    if (imageView2 != null) {
                        imageView2.setVisibility(0);
                    }
                }
                FragmentRecordsBinding modeItemBinding4 = this.binding;
                if (modeItemBinding4 != null) {
                    // Returns the binding's root, which onCreateView built from the inflated
                    // ConstraintLayout.
                    return modeItemBinding4.getRoot();
                }
                return null;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
