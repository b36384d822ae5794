// Stand-in for the Google Mobile Ads SDK (AdMob) initialization listener; MobileAds.initialize answers it on the main looper.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
