/*
 * Hides the activity's sponsor text once an ad loads; a failed load leaves it showing.
 */
package app.handlers;

import android.view.View;

import com.example.speakercleanerbrightmobi.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SponsoredAdListener extends AdListener {
    public final MainActivity activity;

    public SponsoredAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        // 8 is View.GONE, so the text also stops taking layout space. A null sponsorText ends in
        // throw null.
        View view = this.activity.sponsorText;
        if (view != null) {
            view.setVisibility(8);
        } else {
            i6.a_2.D("sponGTextView");
            throw null;
        }
    }
}
