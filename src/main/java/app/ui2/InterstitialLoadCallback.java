/*
 * Load callback for a chain of interstitial ad fallbacks, where each step is a new instance
 * sharing one listener, loading dialog, activity and request. Mode 1 is the first step, and its
 * failure loads another ad unit in mode 0. A mode 0 failure loads a third unit with an AdCallback.
 * Whichever step succeeds passes the ad to showAd, which dismisses the dialog, turns banners off,
 * stores the ad in ParentGActivity.adHelper and shows it.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Position in the chain: 1 for the first ad unit and 0 for the fallback. Beyond the log tags,
     * only onAdFailedToLoad behaves differently between the two.
     */
    public final int mode;
    /**
     * May be null, and showAd then leaves the ad's content callback unset.
     */
    public final FullScreenContentCallback fullScreenListener;
    public final Dialog loadingDialog;
    public final Activity activity;
    public final AdRequest adRequest;

    public InterstitialLoadCallback(FullScreenContentCallback fullScreenListener, Dialog loadingDialog, Activity activity, AdRequest adRequest, int mode) {
        this.mode = mode;
        this.fullScreenListener = fullScreenListener;
        this.loadingDialog = loadingDialog;
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        // Only the message is logged; the error code is never checked, so any failure moves on to
        // the next unit.
        String message = error.getMessage();
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                Log.i("779_interMediumFloor_", message);
                String string = activity.getString(2131886203);
                AdRequest adRequest2 = this.adRequest;
                InterstitialAd.load(activity, string, adRequest2, new AdCallback(this.fullScreenListener, this.loadingDialog, activity));
                return;
            default:
                Log.e("9_interHighFloor_", message);
                String string2 = activity.getString(2131886278);
                FullScreenContentCallback listener = this.fullScreenListener;
                Dialog loadingDialog = this.loadingDialog;
                AdRequest adRequest3 = this.adRequest;
                // A fresh mode 0 instance carries the same listener, dialog and request on to the
                // next ad unit.
                InterstitialAd.load(activity, string2, adRequest3, new InterstitialLoadCallback(listener, loadingDialog, activity, adRequest3, 0));
                return;
        }
    }

    /**
     * Both modes handle the ad the same way.
     */
    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd ad) {
        switch (this.mode) {
            case 0:
                showAd(ad);
                return;
            default:
                showAd(ad);
                return;
        }
    }

    /**
     * Both branches run the same steps. The listener is attached before show so that close and
     * show-failure events reach it, and the dialog is dismissed before show so it does not stay
     * over the ad.
     */
    public final void showAd(InterstitialAd ad) {
        int mode = this.mode;
        Activity activity = this.activity;
        Dialog dialog = this.loadingDialog;
        FullScreenContentCallback listener = this.fullScreenListener;
        switch (mode) {
            case 0:
                Log.i("9_interMediumFloor_", "onAdLoaded");
                boolean showAds = ParentGActivity.showAds;
                if (listener != null) {
                    ad.setFullScreenContentCallback(listener);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // FullScreenContentListener in a non-zero mode sets this back to true when the ad
                // closes or fails to show.
                ParentGActivity.bannerEnabled = false;
                // Kept static so that later code, such as showInterstitial, can reach the last
                // shown ad.
                ParentGActivity.adHelper = ad;
                ad.show(activity);
                return;
            default:
                Log.d("9_interHighFloor_", "onAdLoaded");
                if (listener != null) {
                    ad.setFullScreenContentCallback(listener);
                }
                boolean showAds2 = ParentGActivity.showAds;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ParentGActivity.bannerEnabled = false;
                ParentGActivity.adHelper = ad;
                ad.show(activity);
                return;
        }
    }
}
