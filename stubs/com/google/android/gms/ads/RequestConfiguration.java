// Stand-in for the Google Mobile Ads SDK (AdMob) request configuration: it only holds the test device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(Builder builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }

    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            this.testDeviceIds.clear();
            if (ids != null) {
                this.testDeviceIds.addAll(ids);
            }
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
