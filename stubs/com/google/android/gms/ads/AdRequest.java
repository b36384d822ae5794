// Stand-in for the Google Mobile Ads SDK (AdMob) ad request; the stand-in loads need nothing from it
// (not even the HTTP timeout), so nothing is kept.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder setHttpTimeoutMillis(int millis) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
