/*
 * Entry point for sending telemetry records through the ApiClient base. The static API descriptor
 * pairs the name "ClientTelemetry.API" with a builder and a service key. sendTelemetry wraps a
 * record in a call that requires the logging feature and returns the Task from executeCall.
 */
package telemetry;

import apibase.ApiClient;
import apibase.ApiDescriptor;
import apibase.ApiSettings;
import apibase.ClientOptions;

import clientbase.TelemetryRecord;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import calls.ApiCall;

import com.google.android.gms.common.Feature;

import featuresets.TelemetryFeatures;

import functions.TaskAction;

import keys.ServiceKey;

public final class TelemetryClient extends ApiClient {
    public static final ApiDescriptor API;

    static {
        ServiceKey key = new ServiceKey();
        TelemetryClientBuilder builder = new TelemetryClientBuilder(0);
        API = new ApiDescriptor("ClientTelemetry.API", builder, key);
    }

    public TelemetryClient(Context context, ApiDescriptor descriptor, ClientOptions options, ApiSettings settings) {
        super(context, descriptor, options, settings);
    }

    public final Task sendTelemetry(TelemetryRecord record) {
        ApiCall call = new ApiCall(0);
        call.features = new Feature[]{TelemetryFeatures.loggingFeature};
        call.autoResolve = false;
        // The record is carried inside the TaskAction that the call will run.
        call.action = new TaskAction(24, record);
        // executeCall receives a new ApiCall built from the configured call together with its
        // features, autoResolve and methodKey fields.
        return executeCall(2, new ApiCall(call, call.features, call.autoResolve, call.methodKey));
    }
}
