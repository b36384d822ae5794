/*
 * Binds to the client telemetry service through the ServiceClient base class. Its overrides supply
 * the interface descriptor, the start action, the required features, a minimum version and the
 * extras sent with the request. Once a binder arrives, createServiceInterface turns it into a
 * TelemetryServiceProxy. It reuses the local interface when the binder lives in the same process.
 */
package telemetry;

import clientbase.ConnectionSettings;
import clientbase.ServiceClient;
import clientbase.TelemetryOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import featuresets.TelemetryFeatures;

public final class TelemetryServiceClient extends ServiceClient {
    /**
     * Supplies the optional api name that serviceRequestExtras puts in the request bundle.
     */
    public final TelemetryOptions clientConfig;

    public TelemetryServiceClient(Context context, Looper looper, ConnectionSettings settings, TelemetryOptions options, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener) {
        super(context, looper, 270, settings, connectionCallbacks, failureListener);
        this.clientConfig = options;
    }

    @Override
    public final int minApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // queryLocalInterface returns an object only for a binder in this process; for a remote
        // binder a new proxy wraps it.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final Feature[] requiredFeatures() {
        return TelemetryFeatures.allFeatures;
    }

    @Override
    public final Bundle serviceRequestExtras() {
        TelemetryOptions options = this.clientConfig;
        // getClass throws NullPointerException here if clientConfig is null, before any bundle is
        // built.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.api;
        // A null api name leaves the bundle empty rather than storing a null value under "api".
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String serviceDescriptor() {
        // The same descriptor string is used when querying the local interface in
        // createServiceInterface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String startServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        // Always true for this client.
        return true;
    }
}
