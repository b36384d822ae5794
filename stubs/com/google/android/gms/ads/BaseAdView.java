// Stand-in for the Google Mobile Ads SDK (AdMob) banner view: an empty FrameLayout that shows nothing.
// loadAd answers on the main looper to the listener set at that time (callers may set it after loadAd):
// onAdFailedToLoad(LoadAdError 3 "No fill.") by default, onAdLoaded when StubConfig.fill is set.
// destroy drops an answer still pending.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub does not check that the ad size and ad unit id are set. The real AdView throws
     * IllegalStateException when loadAd runs without them.
     */
    public void loadAd(AdRequest request) {
        this.mainHandler.post(() -> {
            AdListener listener = this.adListener;
            if (listener == null) {
                return;
            }
            if (StubConfig.fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", null));
            }
        });
    }

    public void destroy() {
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    public AdListener getAdListener() {
        return this.adListener;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdSize getAdSize() {
        return this.adSize;
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }
}
