/*
 * Builds the pitch-mode selection screen. The layout comes from the lazily created binding, and
 * the parent activity's ad and analytics helpers run. Four fixed pitch entries are then put in a
 * list that a CleanerListAdapter shows in the RecyclerView, with this activity passed as its
 * CleanMode callback.
 */
package com.example.speakercleanerbrightmobi.Activities;

import app.binding.ViewBindingProvider;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SpeakerModeActivityBinding;

import app.util.SynchronizedLazy;

import java.util.ArrayList;

import app.callback.CleanMode;

import app.model.ModeItem;

import app.ui.CleanerListAdapter;
import app.ui.NavClickListener;

public final class SelectModeGSpeakerActivity extends ParentGActivity implements CleanMode {
    // Lazily created view binding of this screen.
    public final SynchronizedLazy binding;
    public static final int defaultMode;
    public ArrayList modeList;
    public CleanerListAdapter adapter;

    static {
        defaultMode = 0;
    }

    public SelectModeGSpeakerActivity() {
        binding = new SynchronizedLazy(new ViewBindingProvider(5, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set from the binding root first, because the toolbar and
        // RecyclerView used below are views of that same binding.
        this.setContentView(((SpeakerModeActivityBinding) this.binding.getValue()).root);
        this.loadBannerAd(this);
        this.showInterstitialAd(this);
        this.logEvent("SelectModeSpeakerActivity");
        this.getWindow().setStatusBarColor(this.getColor(2131034690));
        ((SpeakerModeActivityBinding) this.binding.getValue()).toolbar
                .setNavigationOnClickListener(new NavClickListener(2, this));
        // The list is rebuilt on every onCreate, so a recreated activity starts again with the
        // same four entries; each entry pairs a title with a description whose line breaks are
        // part of the text.
        this.modeList = new ArrayList();
        ArrayList list = this.modeList;
        if (list == null) {
            i6.a_2.D("selectGModeMList");
            throw null;
        }

        list.add(new ModeItem("Normal Pitch", "This sound use\nfor normal\npitch"));
        list.add(new ModeItem("Medium Pitch", "This sound use\nfor medium\npitch"));
        list.add(new ModeItem("Medium High Pitch", "This sound use\nfor medium\nhigh pitch"));
        list.add(new ModeItem("High Pitch", "This sound use\nfor high\npitch"));
        list = this.modeList;
        if (list == null) {
            i6.a_2.D("selectGModeMList");
            throw null;
        }

        // The adapter gets both the list and this activity as its CleanMode, so rows can call back
        // into this activity; the list order, Normal through High, fixes the row positions.
        this.adapter = new CleanerListAdapter(list, (CleanMode) this);
        RecyclerView recyclerView = ((SpeakerModeActivityBinding) this.binding.getValue()).recyclerView;
        CleanerListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            i6.a_2.D("selectGModeMAdapter");
            throw null;
        }

        recyclerView.setAdapter(listAdapter);
    }
}
