/*
 * Handles the dismissal of a consent form on the splash screen and decides what runs next. Kind 0
 * follows the first load-and-show attempt. It logs any error and loads the form again if one is
 * available. Then, when ads may be requested and nothing has been purchased, it loads an
 * interstitial whose outcome opens the main screen through SplashProceedCallback. Kind 1 follows a
 * form shown from ConsentLoadListener and only loads the form again. Load, show and dismiss
 * therefore repeat until the consent status is no longer required.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import app.handlers.SplashCallbacks;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * 0 selects the first-dismissal path; any other value selects the reload-only path.
     */
    public final int kind;

    public final ConsentInformation consentInfo;
    public final SplashScreenActivity splashActivity;
    public final Activity activity;

    public ConsentDismissListener(ConsentInformation consentInformation, SplashScreenActivity splashActivity, Activity activity, int kind){
        this.kind = kind;
        this.consentInfo = consentInformation;
        this.splashActivity = splashActivity;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (this.kind){

            case 0 -> {
                // reads the static field so SplashScreenActivity is initialised
                int defaultValue = SplashScreenActivity.defaultValue;
                SplashScreenActivity splash = this.splashActivity;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                // A non-null error is logged as "code: message" and the flow still continues; null
                // means the form closed without error.
                if (formError != null) {
                    Object[] args = new Object[2];
                    args[0] = formError.getErrorCode();
                    args[1] = formError.getMessage();
                    String errorText = String.format("%s: %s", Arrays.copyOf(args, 2));
                    Log.d("TAGSplashConsentDi_", errorText);
                }
                if (this.consentInfo.isConsentFormAvailable()) {

                    ConsentLoadListener loadListener = new ConsentLoadListener(this.consentInfo, this.activity, splash);
                    // The reloaded form goes to ConsentLoadListener, which shows it only if
                    // consent is still required; this load runs alongside the ad check below.
                    UserMessagingPlatform.loadConsentForm(this.activity, loadListener, new SplashCallbacks(26));


                }
                String phaseOne = "phase 1 - " + formError;
                Log.d("TAGSplashConsentDi_", phaseOne);
                String phaseTwo = "phase 2 - " + this.consentInfo.getConsentStatus() + " = " + this.consentInfo.isConsentFormAvailable() + " = " + this.consentInfo.getPrivacyOptionsRequirementStatus() + " = " + this.consentInfo.canRequestAds();
                Log.d("TAGSplashConsentDi_", phaseTwo);
                // Without permission to request ads, nothing further happens here and this
                // listener does not advance the splash.
                if (this.consentInfo.canRequestAds()) {
                    SplashProceedCallback proceedCallback = new SplashProceedCallback(splash);
                    // When ads are removed, only a log line is written and proceedCallback is not
                    // called from this branch.
                    if (AppGController.isInAppPurchased) {
                        Log.e("MaxInterstitialAd_1", "internet not connected");
                    } else {
                        // The ad unit id is read from a string resource.
                        String adUnitId = splash.getString(2131886250);

                        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitId, splash);


                        // The listener shows the ad once loaded and reports hidden or failed to
                        // proceedCallback, which opens the main screen in both cases.
                        interstitialAd.setListener(new InterstitialListener(interstitialAd, proceedCallback));
                        interstitialAd.loadAd();
                    }

                }
            }
            default -> {
                int defaultValue = SplashScreenActivity.defaultValue;
                ConsentInformation consentInformation = this.consentInfo;
                Intrinsics.checkNotNullParameter(consentInformation, "$consentInformation");
                SplashScreenActivity splash = this.splashActivity;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                consentInformation.getConsentStatus();
                String phaseThree = "phase 3 - " + consentInformation.getConsentStatus();
                Log.d("TAGSplashConsentDi_", phaseThree);

                Activity activity = this.activity;
                ConsentLoadListener loadListener = new ConsentLoadListener(consentInformation, activity, splash);

                // Reloading here closes the loop; it ends once the loaded form finds a status
                // other than required.
                UserMessagingPlatform.loadConsentForm(activity, loadListener, new SplashCallbacks(26));

            }
        }
    }
}
