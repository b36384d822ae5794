// Stand-in for the AppLovin MAX SDK: how its stand-ins answer.
// By default MaxInterstitialAd.loadAd answers onAdLoadFailed(id, 204 "No Fill") on the main looper and
// isReady() is false. Only a test's own call sets fill = true: loads then answer onAdLoaded, isReady()
// is true, and showAd reports displayed, then hidden.
package com.applovin.sdk;

public final class StubConfig {
    public static boolean fill = false;

    private StubConfig() {
    }

    public static void reset() {
        fill = false;
    }
}
