// Stand-in for the Google Mobile Ads SDK (AdMob) load error. The stand-ins answer every load with
// code 3, "No fill." unless StubConfig.fill is set.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
