/*
 * Bridges two consent callbacks to the next step on the splash screen. After consent info is
 * updated, it loads and shows the form if required, using a kind 0 ConsentDismissListener. After a
 * form loads, it shows that form only while consent is required, using a kind 1 listener that
 * reloads the form on dismissal.
 */
package app.ads;

import android.app.Activity;

import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentLoadListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;
    public final ConsentInformation consentInfo;
    public final SplashScreenActivity splashActivity;

    /**
     * The two constructors differ only in parameter order and set the same fields; callers pick
     * one by the order of their arguments.
     */
    public ConsentLoadListener(Activity activity, ConsentInformation consentInformation, SplashScreenActivity splashActivity) {

        this.activity = activity;
        this.consentInfo = consentInformation;
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // reads the static field so SplashScreenActivity is initialised
        int defaultValue = SplashScreenActivity.defaultValue;
        ConsentInformation consentInformation = this.consentInfo;
        Intrinsics.checkNotNullParameter(consentInformation, "$consentInformation");
        SplashScreenActivity splash = this.splashActivity;
        Intrinsics.checkNotNullParameter(splash, "this$0");
        Intrinsics.checkNotNullParameter(consentForm, "consentForm");
        // 2 is ConsentStatus.REQUIRED; for any other status the form is not shown and the reload
        // cycle stops.
        if (consentInformation.getConsentStatus() == 2) {

            Activity activity = this.activity;


            consentForm.show(activity, new ConsentDismissListener(consentInformation, splash, activity, 1));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int defaultValue = SplashScreenActivity.defaultValue;
        SplashScreenActivity splash = this.splashActivity;
        Intrinsics.checkNotNullParameter(splash, "this$0");
        ConsentInformation consentInformation = this.consentInfo;
        Activity activity = this.activity;
        ConsentDismissListener dismissListener = new ConsentDismissListener(consentInformation, splash, activity, 0);
        // The dismissal listener is created as kind 0, the path that may load the splash
        // interstitial.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, (ConsentForm.OnConsentFormDismissedListener) dismissListener);
    }

    public ConsentLoadListener(ConsentInformation consentInformation, Activity activity, SplashScreenActivity splashActivity) {

        this.consentInfo = consentInformation;
        this.activity = activity;
        this.splashActivity = splashActivity;
    }
}
