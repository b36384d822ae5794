// Stand-in for the Google Mobile Ads SDK (AdMob) error: the app reads only its message, so code and
// domain are not kept.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * This stub has no getCode() or getDomain(), unlike the real AdError.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
