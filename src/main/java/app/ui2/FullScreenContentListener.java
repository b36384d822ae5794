/*
 * Full-screen ad callback whose mode picks one behaviour, used for both a closed ad and a failed
 * show. Mode 0 only checks that AppOpenGManager.customAdMobASInterstitialAdASListener has been
 * assigned, throwing if it has not, and otherwise does nothing. Every other mode sets
 * ParentGActivity.bannerEnabled back to true, undoing the false that
 * InterstitialLoadCallback.showAd writes before it shows an ad.
 */
package app.ui2;

import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppOpenGManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenContentListener extends FullScreenContentCallback {
    /**
     * Fixed at construction: 0 selects the listener check, and any other value selects the banner
     * re-enable.
     */
    public final int mode;

    public FullScreenContentListener(int mode) {
        this.mode = mode;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                if (AppOpenGManager.customAdMobASInterstitialAdASListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customAdMobASInterstitialAdASListener");
                    throw null;
                }
                return;
            default:
                ParentGActivity.bannerEnabled = true;
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Branches exactly like onAdDismissedFullScreenContent, so a failed show leaves the same
        // state as a closed ad; adError is not read.
        switch (this.mode) {
            case 0:
                if (AppOpenGManager.customAdMobASInterstitialAdASListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customAdMobASInterstitialAdASListener");
                    throw null;
                }
                return;
            default:
                ParentGActivity.bannerEnabled = true;
                return;
        }
    }
}
