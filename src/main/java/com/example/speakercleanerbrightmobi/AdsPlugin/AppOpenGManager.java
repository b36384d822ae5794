/*
 * Shows AdMob app-open ads when the app comes back to the foreground. The activity callbacks keep
 * currentActivity on the started or resumed activity and record the last resumed ParentGActivity.
 * The ON_START observer method, driven by the ProcessLifecycleOwner registration in
 * AppGController, either shows the held ad on currentActivity or calls fetchAd, which starts a
 * load and passes this manager to AppOpenLoadCallback. The splash screen, a recorded purchase, and
 * the showAds and bannerEnabled flags on ParentGActivity each stop an ad from showing.
 */
package com.example.speakercleanerbrightmobi.AdsPlugin;

import adsupport.AdContentCallback;
import adsupport.AppOpenLoadCallback;
import app.ads.AdResultCallback;
import app.callbacks.DialogAdCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.R;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.appopen.AppOpenAd;

import i6.Intrinsics;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public final class AppOpenGManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so all instances share it; fetchAd sets it, and while it is true the ON_START method
     * shows nothing and calls fetchAd instead.
     */
    public static boolean isLoadingAd = false;
    /**
     * Static; only a ParentGActivity overwrites it, and it is not cleared when that activity is
     * destroyed.
     */
    public static ParentGActivity resumedActivity;
    /**
     * The show path and fetchAd both treat null as no ad held.
     */
    public AppOpenAd appOpenAd = null;
    // Set by AppOpenLoadCallback when an ad arrives; an ad is shown for 4 hours after it.
    public long loadTime = 0;
    // Read by FullScreenContentListener mode 0; nothing follows the ad.
    public static AdResultCallback customAdMobASInterstitialAdASListener = new DialogAdCallback();
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.i(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.i(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.i(activity, "activity");
        currentActivity = activity;
        if (activity instanceof ParentGActivity) {
            // Only ParentGActivity subclasses are recorded. Other activities leave the previous value
            // in place.
            resumedActivity = (ParentGActivity) activity;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.i(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.i(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.i(activity, "activity");
        Intrinsics.i(outState, "bundle");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.i(activity, "activity");
        // Clears the field for any destroyed activity, not only the one it holds, so it stays null
        // until the next start or resume.
        currentActivity = null;
    }

    public final void fetchAd() {
        // An ad is reused while it is younger than 14,400,000 ms (4 × 60 × 60 × 1000); for
        // example, one loaded 3 hours ago is kept and no request is made.
        if (appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {

        } else {
            // The request configuration, with one test device ID, is applied globally before every
            // load.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
            isLoadingAd = true;
            // Needs AppGController.appContext, which its onCreate sets; the request's HTTP call
            // times out after 5000 ms.
            AppOpenAd.load(AppGController.appContext, AppGController.appContext.getString(R.string.app_open_ad_id), new AdRequest.Builder().setHttpTimeoutMillis(5000).build(), new AppOpenLoadCallback(this));
        }
    }

    /**
     * Not the activity callback of the same name: this no-argument overload runs on each process
     * ON_START, which happens when the app comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onActivityResumed() {
        if (currentActivity instanceof SplashScreenActivity) {

        } else {
            Log.d("CHECK", "" + ParentGActivity.bannerEnabled + ParentGActivity.showAds);
            // When either flag is false, showAds is set back to true and this start shows nothing.
            // A cleared showAds therefore skips one foreground only, while a false bannerEnabled
            // skips every one.
            if (ParentGActivity.showAds && ParentGActivity.bannerEnabled) {
                if (AppGController.isInAppPurchased){
                    return;
                }else {
                    if (!isLoadingAd && appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {
                        Log.d("771_AppOpenManager__", "Will show ad.");

                        AdContentCallback callback = new AdContentCallback(0, this);
                        if (AppGController.isInAppPurchased) {
                            return;
                        } else{
                            AppOpenAd ad = appOpenAd;
                            if (ad != null) {
                                ad.setFullScreenContentCallback(callback);
                                Activity activity = currentActivity;
                                Intrinsics.f(activity);
                                // Requires currentActivity to be non-null at this point.
                                ad.show(activity);
                                return;
                            }
                            return;
                        }

                    } else {
                        Log.d("771_AppOpenManager__", "Can not show ad.");
                        // The first foreground without a fresh ad therefore only starts a load,
                        // and the ad can show on a later ON_START.
                        fetchAd();
                        return;
                    }
                }

            } else {
                ParentGActivity.showAds = true;
                return;
            }

        }

    }
}
