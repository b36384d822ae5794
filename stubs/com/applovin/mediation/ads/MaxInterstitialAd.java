// Stand-in for the AppLovin MAX SDK interstitial. loadAd answers the listener on the main looper:
// onAdLoadFailed(id, MaxError 204 "No Fill") by default, and isReady() stays false. With
// com.applovin.sdk.StubConfig.fill: onAdLoaded, isReady() true, and showAd reports displayed, then hidden.
// Nothing is drawn.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.StubConfig;

public class MaxInterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.mainHandler.post(() -> {
            MaxAdListener listener = this.listener;
            if (StubConfig.fill) {
                this.ready = true;
                if (listener != null) {
                    listener.onAdLoaded(this.ad);
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(this.adUnitId, new MaxError() {
                    @Override
                    public int getCode() {
                        return 204;
                    }

                    @Override
                    public String getMessage() {
                        return "No Fill";
                    }
                });
            }
        });
    }

    public boolean isReady() {
        return this.ready;
    }

    public void showAd() {
        if (!this.ready) {
            return;
        }
        this.ready = false;
        this.mainHandler.post(() -> {
            MaxAdListener listener = this.listener;
            if (listener != null) {
                listener.onAdDisplayed(this.ad);
                listener.onAdHidden(this.ad);
            }
        });
    }

    public void showAd(Activity activity) {
        this.showAd();
    }
}
