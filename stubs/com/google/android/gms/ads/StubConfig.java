// Stand-in for the Google Mobile Ads SDK (AdMob): how its stand-ins answer.
// By default every load answers "no fill" (LoadAdError code 3) on the main looper.
// Only a test's own call sets fill = true: loads then succeed, and show() reports shown, then dismissed.
package com.google.android.gms.ads;

public final class StubConfig {
    public static boolean fill = false;

    private StubConfig() {
    }

    public static void reset() {
        fill = false;
    }
}
