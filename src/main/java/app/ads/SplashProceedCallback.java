/*
 * Advances the splash screen to the main activity whatever the ad outcome, so a closed ad and a
 * failed one lead to the same place.
 */
package app.ads;

import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;

public final class SplashProceedCallback implements AdResultCallback {
    public final SplashScreenActivity splashActivity;

    public SplashProceedCallback(SplashScreenActivity splashActivity){

        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClosed(){
        // reads the static field so SplashScreenActivity is initialised
        int defaultValue = SplashScreenActivity.defaultValue;
        splashActivity.openMainActivity();
    }

    @Override
    public final void onFailed(String error) {
        int defaultValue = SplashScreenActivity.defaultValue;
        splashActivity.openMainActivity();

    }
}
