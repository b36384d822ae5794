/*
 * Fragment that shows fixed cleaning tips in a RecyclerView. onCreateView inflates the layout,
 * requires the recycler view by id, and wraps the root and recycler view in a TipsBinding. It then
 * fills tipsList with six ImageItems, each a heading, a body text and an int id, and attaches a
 * CleanerListAdapter over that list. The list is rebuilt from scratch on every view creation, so
 * no items carry over between views.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.TipsBinding;
import app.model.ImageItem;
import app.ui.CleanerListAdapter;
import kotlin.jvm.internal.Intrinsics;
import viewutils.ViewLookup;

public final class TipsListFragment extends Fragment {
    public TipsBinding binding;
    public ArrayList tipsList;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView2;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View viewInflate = inflater.inflate(2131492938, container, false);
        // A null result skips everything below and leads to the NullPointerException at the end.
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(2131297112, viewInflate);
        if (recyclerView != null) {
            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            this.binding = new TipsBinding(constraintLayout, recyclerView, 1);
            ArrayList arrayList = new ArrayList();
            this.tipsList = arrayList;
            // Headings begin with a bullet character and some end in trailing spaces. The text is
            // shown exactly as written, so editing these strings changes what users read.
            arrayList.add(new ImageItem("⦿   Clean the Microphone Carefully.","Dirt, dust and other impurities can clog up the microphone, reducing its performance. Audio can be blocked by such impurities so its best to clean them using a dust blower or a toothpick type object to prise dirt out very carefully.", 2131165450));
            ArrayList arrayList2 = this.tipsList;
            if (arrayList2 != null) {
                arrayList2.add(new ImageItem("⦿ Use a toothpick to carefully pluck out any dust or dirt.", "Take the point of the toothpick and poke it just barely inot the microphone hole, twist it around, and pull it back out. Repeat as needed until clean. To avoid damaging your phone. DOnt push the toothpick too far into the microphone. It may be helpful to start at an angle. Insert the point so its just past the inner rim of the opening but not farther . You can pucnture the microphone if you jam it down the center. You will feel it pop if you have gone too far. Make small, gentle movements and go slowly. You have to be extremely careful in this process.", 2131165451));
            }
            ArrayList arrayList3 = this.tipsList;
            if (arrayList3 != null) {
                arrayList3.add(new ImageItem("⦿ Try a super-soft bristled toothbrush for a more gentle method.  ", "Another technique is to brush them with a soft-bristled brush. This could be a toothbrush or a paintbrush — though you should absolutely ensure whatever brush you use is clean and dry. If you use a paintbrush, you may wish to trim the bristles down to a shorter length, allowing greater control. When brushing the speaker or microphone, scrub the debris to the edge allowing you to then flick it out. Dried-on dirt may take quite a bit of work to loosen up and break free, but keep at it and try not to be too rough.. Which helps to work easily and effectively", 2131165452));
            }
            ArrayList arrayList4 = this.tipsList;
            if (arrayList4 != null) {
                arrayList4.add(new ImageItem("⦿ Use painters tape for removing stubborn dirt.", "Use painters tape for removing stubborn dirt.. Which helps to work easily and effectively", 2131165453));
            }
            ArrayList arrayList5 = this.tipsList;
            if (arrayList5 != null) {
                arrayList5.add(new ImageItem("⦿ Use compressed air to gently puff away any stuck debris.  ", "Compressed air is a great tool for cleaning dust and dirt from inside electronics and other hard to reach places. Pick up a can at your local retailer. Some tips for success: Never blow the air directly into the hole as that can damage your phone. Aim the blast at an angle parallel to the microphone for best results.", 2131165454));
            }
            ArrayList arrayList6 = this.tipsList;
            if (arrayList6 != null) {
                arrayList6.add(new ImageItem("⦿ Use a cleaning putty to pull out any stubborn gunk.    ", "Take a palmful of the putty and press it gently into the microphone hole and quickly remove. Repeat as needed til your microphone is squeaky clean. Do not allow the slime to sit for more than a couple seconds or it can begin to ooze and ruin the device.", 2131165455));
            }
            ArrayList arrayList7 = this.tipsList;
            Intrinsics.checkNotNull(arrayList7);
            // The adapter receives the list only after all six items are added, so nothing else
            // has to be announced to it.
            CleanerListAdapter cleanerListAdapter = new CleanerListAdapter(arrayList7, requireContext());
            TipsBinding tipsBinding = this.binding;
            if (tipsBinding != null && (recyclerView2 = tipsBinding.recyclerView) != null) {
                recyclerView2.setAdapter(cleanerListAdapter);
            }
            TipsBinding tipsBinding2 = this.binding;
            if (tipsBinding2 != null) {
                // Returns the ConstraintLayout root; the null return below is reached only if
                // binding were unset.
                return tipsBinding2.root;
            }
            return null;
        }
        // getResourceName turns the id into its resource name, so the message names the view the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(2131297112)));
    }
}
