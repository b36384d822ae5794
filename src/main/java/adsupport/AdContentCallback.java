package adsupport;

import android.util.Log;

import com.example.speakercleanerbrightmobi.AdsPlugin.AppOpenGManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Kind 0: the app-open ad's full-screen callback. Once the ad is dismissed or fails to show, the
 * used ad is dropped and the next one is requested.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final int kind;
    public final AppOpenGManager manager;

    public AdContentCallback(int kind, AppOpenGManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenGManager manager = this.manager;
        manager.appOpenAd = null;
        AppOpenGManager.isLoadingAd = false;
        manager.fetchAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("771_AppOpenManager__", "Failed to show: " + adError.getMessage());
        AppOpenGManager manager = this.manager;
        manager.appOpenAd = null;
        AppOpenGManager.isLoadingAd = false;
        manager.fetchAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("771_AppOpenManager__", "Ad showed.");
    }
}
