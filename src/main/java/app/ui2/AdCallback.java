/*
 * Receives the result of an interstitial ad load and routes it one of two ways, chosen by which
 * constructor built the object. In mode 0 it closes a waiting dialog and then either shows the
 * loaded ad on the given activity or, on failure, calls the listener's dismissal callback at once.
 * In mode 1 it passes the outcome and the two stored strings to a qp instance. The three Object
 * fields hold different types in each mode, and both callbacks cast them back by that same mode,
 * so each field must only be read under the mode that set it.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.google.android.gms.internal.ads.qp;

public final class AdCallback extends InterstitialAdLoadCallback {
    /**
     * Set once by the constructor: 0 for the dialog and activity path, 1 for the qp path. Both
     * callbacks send any value other than 0 to their default branch.
     */
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    // Mode 1: load results are handed on to the qp instance
    public AdCallback(qp qp, String adUnitId, String adId) {
        this.mode = 1;
        this.firstArg = adUnitId;
        this.secondArg = adId;
        this.thirdArg = qp;
    }

    // Mode 0: closes the dialog and shows the loaded interstitial on the activity
    public AdCallback(FullScreenContentCallback fullScreenListener, Dialog dialog, Activity activity) {
        this.mode = 0;
        this.firstArg = fullScreenListener;
        this.secondArg = dialog;
        this.thirdArg = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0:
                // On failure, mode 0 logs, closes the dialog if showing and calls dismiss. No ad is
                // stored or shown.
                Log.i("9_interNormal_", error.getMessage());
                // The dialog is closed before the listener is told the ad was dismissed, so any
                // code the listener runs does not find the dialog still open.
                Dialog dialog = (Dialog) secondArg;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ((FullScreenContentCallback) firstArg).onAdDismissedFullScreenContent();
                break;

            default:
                qp qpInstance = (qp) thirdArg;
                qpInstance.j4(qp.i4(error), (String) secondArg);
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd adObject) {
        switch (mode) {
            case 0:
                InterstitialAd interstitialAd = adObject;
                Log.i("779_interNormal_", "onAdLoaded");

                FullScreenContentCallback listener = (FullScreenContentCallback) firstArg;
                // A null listener is accepted here, and the ad then shows without a full-screen
                // callback attached.
                if (listener != null) {
                    interstitialAd.setFullScreenContentCallback(listener);
                }
                Dialog dialog = (Dialog) secondArg;
                // The dialog is closed before show(), so it does not sit over the ad. The
                // isShowing check skips a dialog that is already closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // These statics are written before show(), so the flag is already false and
                // adHelper already holds this ad when the ad opens.
                ParentGActivity.bannerEnabled = false;
                ParentGActivity.adHelper = interstitialAd;
                interstitialAd.show((Activity) thirdArg);
                break;

            default:
                InterstitialAd interstitial = adObject;
                String adId = (String) secondArg;
                qp qpInstance = (qp) thirdArg;
                // Mode 1 stored the ad unit id in firstArg and the other id in secondArg. Both go
                // to f4 together with the loaded ad.
                qpInstance.f4(interstitial, (String) firstArg, adId);
                break;
        }
    }
}
