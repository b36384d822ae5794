package app.handlers;

import android.view.View;

import com.example.speakercleanerbrightmobi.MainActivity;

import h2.m_2;

public final class SponsoredAdListener extends h2.c_2 {
    public final MainActivity activity;

    public SponsoredAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // h2.c_2
    public final void onAdFailedToLoad(m_2 error) {
    }

    @Override // h2.c_2
    public final void onAdLoaded() {
        super.onAdLoaded();
        View view = this.activity.sponsorText;
        if (view != null) {
            view.setVisibility(8);
        } else {
            i6.a_2.D("sponGTextView");
            throw null;
        }
    }
}
