// Stand-in for the Google Mobile Ads SDK (AdMob): what its full-screen ads (interstitial, app-open) share.
// A load answers on the main looper: onAdFailedToLoad(LoadAdError 3 "No fill.") by default; with
// StubConfig.fill, onAdLoaded(ad), and show() then reports shown, then dismissed. Nothing is drawn.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    protected static <AdT> void answerLoad(AdLoadCallback<AdT> callback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StubConfig.fill) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", null));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The activity is ignored, and every call reports shown then dismissed. For an ad already
     * shown, the real SDK reports a failure to show.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = this.fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
