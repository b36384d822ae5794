/*
 * Holds the root, tab strip and pager of the tips screen in final fields. They are copied from the
 * constructor without checks, and getRoot returns the root argument.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_tips_pager: the tab strip and its pager.
 */
public final class FragmentTipsPagerBinding {
    /**
     * kind and flags are stored unchanged; nothing here reads them.
     */
    public final int kind;
    public final int flags;
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentTipsPagerBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager viewPager, int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
