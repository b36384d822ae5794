// Stand-in for the Google Mobile Ads SDK (AdMob) request configuration; the stand-in SDK needs no test
// device ids, so nothing is kept.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static final class Builder {

        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
