/*
 * Tabbed tips screen: a TabLayout over a ViewPager that ModePagerAdapter fills using the "tips"
 * key. It extends HistoryFragment, so its inherited onCreate also opens the history preferences.
 * onCreateView only builds the binding, onViewCreated wires the tabs, adapter and page listener,
 * and onDestroyView drops the binding so destroyed views are not kept.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ads.PageSelectListener;
import app.ui.ModePagerAdapter;
import app.binding.FragmentTipsPagerBinding;
import kotlin.jvm.internal.Intrinsics;
import viewutils.ViewLookup;

public final class TipsPagerFragment extends HistoryFragment {
    public FragmentTipsPagerBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(2131492937, container, false);
        // The tab layout is checked first. Whichever lookup fails sets i to its own id for the
        // message, so only the first missing view is reported.
        TabLayout tabLayout = (TabLayout) ViewLookup.findChild(2131297071, viewInflate);
        if (tabLayout != null) {
            ViewPager viewPager = (ViewPager) ViewLookup.findChild(2131297163, viewInflate);
            if (viewPager != null) {
                this.binding = new FragmentTipsPagerBinding((ConstraintLayout) viewInflate, tabLayout, viewPager, 22, 0);
                return this.binding.getRoot();
            }
            i = 2131297163;
        } else {
            i = 2131297071;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewPager view2 = null;
        FragmentTipsPagerBinding modeItemBinding = this.binding;
        if (modeItemBinding != null) {
            TabLayout tabLayout = (TabLayout) modeItemBinding.tabLayout;
            if (tabLayout != null) {
                // The tabs are linked before any adapter exists. setupWithViewPager also follows
                // later adapter changes, so the tabs fill in when setAdapter runs below.
                tabLayout.setupWithViewPager(modeItemBinding != null ? (ViewPager) modeItemBinding.viewPager : null);
            }
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        ModePagerAdapter modePagerAdapter = new ModePagerAdapter(childFragmentManager, "tips");
        FragmentTipsPagerBinding modeItemBinding2 = this.binding;
        ViewPager viewPager = modeItemBinding2 != null ? (ViewPager) modeItemBinding2.viewPager : null;
        if (viewPager != null) {
            viewPager.setAdapter(modePagerAdapter);
        }
        FragmentTipsPagerBinding modeItemBinding3 = this.binding;
        if (modeItemBinding3 != null) {
            view2 = (ViewPager) modeItemBinding3.viewPager;
        }
        if (view2 != null) {
            // PageSelectListener receives this fragment as its owner for page change events.
            view2.addOnPageChangeListener(new PageSelectListener(1, this));
        }
    }
}
