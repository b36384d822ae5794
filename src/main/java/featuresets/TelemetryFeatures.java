/*
 * Declares the CLIENT_TELEMETRY feature at version 1 and the array of every feature a telemetry
 * client needs.
 */
package featuresets;

import com.google.android.gms.common.Feature;

/**
 * The features of the client telemetry service.
 */
public final class TelemetryFeatures {
    public static final Feature loggingFeature = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] allFeatures = {loggingFeature};

    private TelemetryFeatures() {
    }
}
