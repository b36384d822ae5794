// Stand-in for the Google Mobile Ads SDK (AdMob) ad request: it only holds the HTTP timeout.
package com.google.android.gms.ads;

public class AdRequest {
    private final int httpTimeoutMillis;

    protected AdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public static class Builder {
        private int httpTimeoutMillis = 60000;

        public Builder setHttpTimeoutMillis(int millis) {
            this.httpTimeoutMillis = millis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
