// Stand-in for the Google Mobile Ads SDK (AdMob) interstitial; it loads and shows as FullScreenAd says.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        answerLoad(callback, new InterstitialAd());
    }
}
