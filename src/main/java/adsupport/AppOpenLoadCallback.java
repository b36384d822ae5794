package adsupport;

import android.util.Log;

import com.example.speakercleanerbrightmobi.AdsPlugin.AppOpenGManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Receives AppOpenGManager.fetchAd's load: keeps the ad with its load time, and clears the loading
 * flag either way.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenGManager manager;

    public AppOpenLoadCallback(AppOpenGManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenGManager manager = this.manager;
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        AppOpenGManager.isLoadingAd = false;
        Log.d("771_AppOpenManager__", "Ad was loaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenGManager.isLoadingAd = false;
        Log.d("771_AppOpenManager__", "Ad failed to load: " + loadAdError.getMessage());
    }
}
