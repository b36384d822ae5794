// Stand-in for an internal load relay of the Google Mobile Ads SDK (AdMob), kept under its SDK name
// (AdCallback mode 1 and BannerLoadListener mode 2 hand results to it). i4 turns a load error into
// what j4 is handed; j4 (failure) and f4 (loaded ad) only log. Nothing in the app creates one.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public class qp {
    public static Object i4(LoadAdError error) {
        return error;
    }

    public void j4(Object error, String adId) {
        Log.d("Ads", "load failed for " + adId + ": " + error);
    }

    public void f4(Object ad, String adUnitId, String adId) {
        Log.d("Ads", "loaded " + adUnitId + " for " + adId + ": " + ad);
    }
}
