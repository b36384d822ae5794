// Stand-in for the AppLovin MAX SDK interstitial. It never fills: loadAd answers the listener with
// onAdLoadFailed(id, MaxError "No Fill") on the main looper, isReady() is false, and showAd does nothing.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.mainHandler.post(() -> {
            MaxAdListener listener = this.listener;
            if (listener != null) {
                listener.onAdLoadFailed(this.adUnitId, new MaxError() {
                    @Override
                    public String getMessage() {
                        return "No Fill";
                    }
                });
            }
        });
    }

    /**
     * Always false in this stub; in AppLovin MAX it turns true once a load succeeds, so code that
     * shows only when ready never shows here.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void showAd(Activity activity) {
    }
}
