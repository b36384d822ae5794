/*
 * Listener for the splash interstitial. It shows the ad once loaded and forwards the end of the
 * attempt to its callback. Hiding the ad reports closed, and load or display failures report the
 * error message. The splash therefore moves on in every path except a load that reports not ready,
 * where nothing is called.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialListener implements MaxAdListener {
    /**
     * Never null-checked, unlike DialogAdListener, so a callback must always be supplied.
     */
    public final AdResultCallback callback;
    public final MaxInterstitialAd interstitialAd;

    public InterstitialListener(MaxInterstitialAd maxInterstitialAd, SplashProceedCallback callback){

        this.interstitialAd = maxInterstitialAd;
        this.callback = callback;

    }

    @Override
    public final void onAdClicked(MaxAd maxAd)
    {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Log.e("MaxInterstitialAd_1", "on Ad Clicked");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError)
    {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Intrinsics.checkNotNullParameter(maxError, "maxError");

        String message = maxError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        // A display failure reports the error, so the splash still proceeds.
        callback.onFailed(message);
        Log.e("MaxInterstitialAd_1", "on Ad Display Failed");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd)
    {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // Display only logs; the callback waits for onAdHidden.
        Log.e("MaxInterstitialAd_1", "on Ad Displayed");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd)
    {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        this.callback.onClosed();
        Log.e("MaxInterstitialAd_1", "on Ad Hidden");
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError)
    {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(maxError, "maxError");

        String message = maxError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");


        this.callback.onFailed(message);
        Log.e("MaxInterstitialAd_1", "on Ad Failed Loaded");
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd)
    {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");

        var interstitialAd = this.interstitialAd;
        if (interstitialAd.isReady()) {


            // Shown without an activity argument, unlike DialogAdListener.
            interstitialAd.showAd();
        }
        Log.e("MaxInterstitialAd_1", "on Ad Loaded");
    }


        }
