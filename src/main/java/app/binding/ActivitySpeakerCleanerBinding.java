/*
 * Collects the views of one inflated screen (back image, header, content column, tab strip, title
 * and pager) in final fields, so callers reach them without lookups. The constructor stores each
 * argument unchanged and checks none of them, so a null passed in stays null. getRoot returns the
 * root argument itself.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_speaker_cleaner. The root layout is also kept as its own layout field.
 */
public final class ActivitySpeakerCleanerBinding {
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final ImageView back;
    public final ConstraintLayout header;
    public final LinearLayout content;
    public final ConstraintLayout layout;
    public final TabLayout tabLayout;
    public final TextView title;
    public final ViewPager viewPager;

    public ActivitySpeakerCleanerBinding(ConstraintLayout root, ImageView back, ConstraintLayout header, LinearLayout content, ConstraintLayout layout, TabLayout tabLayout, TextView title, ViewPager viewPager, int kind) {
        this.kind = kind;
        this.root = root;
        this.back = back;
        this.header = header;
        this.content = content;
        this.layout = layout;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
