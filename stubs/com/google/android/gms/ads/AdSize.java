// Stand-in for the Google Mobile Ads SDK (AdMob) banner size; the stand-in banner draws nothing, so no
// size is kept.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    /**
     * The width is ignored here; the real SDK computes the banner height from it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
