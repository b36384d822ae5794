/*
 * Drives an interstitial shown behind a loading dialog. It shows the ad as soon as it is ready and
 * dismisses the dialog on every outcome, so the dialog never outlives the attempt. Failures pass
 * the error message to the optional callback. Display counts as closed, so the caller resumes as
 * soon as the ad appears rather than when it is hidden.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.callbacks.DialogAdCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class DialogAdListener implements MaxAdListener {

    public final MaxInterstitialAd interstitialAd;
    public final Activity activity;
    /**
     * May be null, and every call on it is guarded; the constructor takes a DialogAdCallback,
     * which must therefore be an AdResultCallback.
     */
    public final AdResultCallback callback;
    public final Dialog dialog;

    public DialogAdListener(MaxInterstitialAd interstitialAd, Activity activity, Dialog dialog, DialogAdCallback callback){

        this.interstitialAd = interstitialAd;
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd)
    {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // Checking isShowing first avoids dismissing a dialog that is already gone.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        Log.e("MaxInterstitialAd_", "on Ad Clicked");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError)
    {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Intrinsics.checkNotNullParameter(maxError, "maxError");
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        AdResultCallback callback = this.callback;

        if (callback != null) {

            String message = maxError.getMessage();
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            callback.onFailed(message);
        }
        Log.e("MaxInterstitialAd_", "on Ad Display Failed");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd)
    {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");

        AdResultCallback callback = this.callback;

        if (callback != null) {

            // onClosed fires when the ad appears; onAdHidden does not notify the callback.
            callback.onClosed();
        }

        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        Log.e("MaxInterstitialAd_", "on Ad Displayed");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd)
    {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Log.e("MaxInterstitialAd_", "on Ad Hidden");
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(maxError, "maxError");
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        var callback = this.callback;
         if (callback != null) {

             String message = maxError.getMessage();
             Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
             callback.onFailed(message);
         }
        Log.e("MaxInterstitialAd_", "on Ad Failed Loaded");
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        var interstitialAd = this.interstitialAd;


        if (interstitialAd.isReady()) {

             // The ad is shown on the stored activity, then the dialog is dismissed without an
             // isShowing check.
             interstitialAd.showAd(this.activity);
            this.dialog.dismiss();
        } else {
            // A load that is not ready only closes the dialog; the callback is not told, so the
            // caller gets no result for this attempt.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

        }
        Log.e("MaxInterstitialAd_", "on Ad Loaded");
    }
}
