/*
 * Shows the speaker cleaning screen as tabs over a ViewPager. onCreate inflates the layout itself
 * and checks each needed child view in turn. It builds an ActivitySpeakerCleanerBinding only when
 * all of them are found, and otherwise throws an exception naming the first absent view. It then
 * sets up ads, analytics and the back button, and links the tabs to the pager. The pager gets a
 * ModePagerAdapter built from the parent's fragment manager and the "type" extra of the starting
 * intent, and a page change listener is attached last.
 */
package com.example.speakercleanerbrightmobi.Activities;

import app.ads.PageSelectListener;

import android.os.Bundle;
import app.binding.ActivitySpeakerCleanerBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import viewutils.ViewLookup;

import app.ui.ModePagerAdapter;
import app.ui.NavClickListener;

public final class SpeakerCleanerGActivity extends ParentGActivity {
    public static final int defaultTab;
    public ActivitySpeakerCleanerBinding binding;

    static {
        defaultTab = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewPager pager = null;
        // The layout is inflated without a parent and is not attached, so it only becomes visible
        // through setContentView below.
        View root = layoutInflater.inflate(2131492896, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131296378;
        ImageView backButton = (ImageView) ViewLookup.findChild(2131296378, root);
        if (backButton != null) {
            missingId = 2131296454;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewLookup.findChild(2131296454, root);
            if (headerLayout != null) {
                missingId = 2131296641;
                LinearLayout contentLayout = (LinearLayout) ViewLookup.findChild(2131296641, root);
                if (contentLayout != null) {
                    // The root itself is cast to ConstraintLayout; a root of another type fails
                    // here with a ClassCastException rather than the missing-view message.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    missingId = 2131297071;
                    TabLayout tabLayout = (TabLayout) ViewLookup.findChild(2131297071, root);
                    if (tabLayout != null) {
                        missingId = 2131297140;
                        TextView titleView = (TextView) ViewLookup.findChild(2131297140, root);
                        if (titleView != null) {
                            missingId = 2131297163;
                            ViewPager viewPager = (ViewPager) ViewLookup.findChild(2131297163, root);
                            if (viewPager != null) {
                                // rootLayout fills two slots of the binding; the binding is
                                // created only after all six lookups succeed.
                                this.binding = new ActivitySpeakerCleanerBinding(rootLayout, backButton, headerLayout, contentLayout, rootLayout,
                                        tabLayout, titleView, viewPager, 1);
                                setContentView(rootLayout);
                                this.loadBannerAd(this);
                                this.showInterstitialAd(this);
                                this.logEvent("SpeakerCleanerActivity");
                                getWindow().setStatusBarColor(getColor(2131034690));
                                ActivitySpeakerCleanerBinding currentBinding = this.binding;
                                if (currentBinding != null) {
                                    View back = currentBinding.back;
                                    if (back != null) {
                                        back.setOnClickListener(new NavClickListener(3, this));
                                    }
                                }

                                // The extra may be absent; in that case no adapter is built and
                                // the pager is given null below, so it shows no pages.
                                String type = this.getIntent().getStringExtra("type");
                                ActivitySpeakerCleanerBinding tabsBinding = this.binding;
                                if (tabsBinding != null) {
                                    TabLayout tabs = tabsBinding.tabLayout;
                                    if (tabs != null) {
                                        // Tabs are linked before the adapter is set;
                                        // setupWithViewPager follows adapter changes on the pager,
                                        // so the tabs are filled once setAdapter runs.
                                        tabs.setupWithViewPager(tabsBinding.viewPager);
                                    }
                                }

                                ModePagerAdapter pagerAdapter;
                                if (type != null) {
                                    FragmentManager fragmentManager = this.fragmentManagerG;
                                    // The fragment manager is a field of the parent activity and
                                    // must already be set when this runs; if it is null, creation
                                    // ends with a throw instead of building the adapter.
                                    if (fragmentManager == null) {
                                        i6.a_2.D("fragmentASManager");
                                        throw null;
                                    }

                                    pagerAdapter = new ModePagerAdapter(fragmentManager, type);
                                } else {
                                    pagerAdapter = null;
                                }

                                ActivitySpeakerCleanerBinding pagerBinding = this.binding;
                                if (pagerBinding != null) {
                                    pager = pagerBinding.viewPager;
                                }

                                if (pager != null) {
                                    pager.setAdapter(pagerAdapter);
                                }

                                ActivitySpeakerCleanerBinding listenerBinding = this.binding;
                                if (listenerBinding != null) {
                                    ViewPager listenedPager = listenerBinding.viewPager;
                                    if (listenedPager != null) {
                                        listenedPager.addOnPageChangeListener(new PageSelectListener(0, this));
                                    }
                                }

                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, and the lookups after it never run: missingId
        // still holds the id tried last, so a missing tab layout, for example, reports the
        // resource name of 2131297071.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
