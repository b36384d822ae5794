/*
 * Shows the same three speaker-cleaning tips as SpeakerTipsFragment, but inflates a different
 * layout and pairs each tip with different drawables. onCreateView does all the work: it requires
 * the RecyclerView in the inflated layout, and it stores a TipsBinding built over it and a newly
 * filled tips list. It then attaches a CleanerListAdapter built from that list and the context.
 * Until onCreateView runs, binding and tips are null, and each later call replaces them.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CleanerListAdapter;
import checks.NullChecks;
import viewutils.ViewLookup;
import app.model.ImageItem;
import app.binding.TipsBinding;

import java.util.ArrayList;

public final class SpeakerTipsSecondaryFragment extends Fragment {
    public TipsBinding binding;
    public ArrayList<ImageItem> tips;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        // The view is returned unattached, so the fragment framework adds it to the container.
        View inflate = inflater.inflate(2131492936, container, false);
        int i = 2131297112;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(2131297112, inflate);
        // If the list view is absent, control skips to the throw after this block instead of
        // building an adapter.
        if (recyclerView != null) {
            this.binding = new TipsBinding((ConstraintLayout) inflate, recyclerView, 0);

            // The list is rebuilt on every call, keeping the count at three when the view is
            // recreated.
            ArrayList arrayList = new ArrayList();
            this.tips = arrayList;
            arrayList.add(new ImageItem("⦿ Turn VOlume to maximum", "Turn the volume of the speaker to the maximum. Which helps to work easily and effectively", 2131165788));
            ArrayList arrayList2 = this.tips;
            if (arrayList2 != null) {
                arrayList2.add(new ImageItem("⦿ Speaker should facing down", "Your phone speaker should always be facing down while cleaning process, this will also helps to detect every single water drops.", 2131165789));
            }
            ArrayList arrayList3 = this.tips;
            if (arrayList3 != null) {
                arrayList3.add(new ImageItem("⦿ Sock water with tissue paper gradually.", "Another technique is to brush them with a soft-bristled brush. This could be a toothbrush or a paintbrush you use is clean and dry. If you use a paint brush, you may wish to trim the bristles down to a shorter length, allowing greater control.\nWhen brushing the speaker or microphone, scrub the debris to the edge allowing you to then flick it out.\nDrid on dirty may take quite a bit of work to loosen up and break free, but keep at it and try not to be too rough.", 2131165790));
            }
            ArrayList arrayList4 = this.tips;
            NullChecks.checkNotNull(arrayList4);
            // Throws IllegalStateException when the fragment is detached, which the later null
            // check therefore never sees as null.
            Context requireContext = requireContext();
            NullChecks.checkExpression(requireContext, "requireContext(...)");
            CleanerListAdapter cleanerListAdapter = new CleanerListAdapter(arrayList4, requireContext);
            TipsBinding tipsBinding = this.binding;
            RecyclerView recyclerView2 = tipsBinding != null ? tipsBinding.recyclerView : null;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(cleanerListAdapter);
            }
            TipsBinding tipsBinding2 = this.binding;
            if (tipsBinding2 != null) {
                // The ConstraintLayout root, not the RecyclerView, becomes the fragment's view.
                return tipsBinding2.root;
            }
            return null;
        }
        // The error message shows the resource name of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
