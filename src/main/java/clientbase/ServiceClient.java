/*
 * Base GmsClient that turns each framework hook into a plainly named abstract method. A concrete
 * client then only supplies the version, features, request extras, descriptor, start action and
 * lookup mode. GmsClient calls the getters while connecting, and each getter returns the
 * subclass's answer afresh with nothing cached.
 */
package clientbase;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.GmsClient;

/**
 * A GmsClient whose hooks are answered by the subclass's methods of the same meaning.
 */
public abstract class ServiceClient extends GmsClient<IInterface> {

    public ServiceClient(Context context, Looper looper, int clientId, ConnectionSettings settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failureListener) {
        // Unwraps the ClientSettings held by ConnectionSettings, since GmsClient takes the raw
        // settings.
        super(context, looper, clientId, settings.settings, connectionCallbacks, failureListener);
    }

    /**
     * Lowest service APK version this client accepts, returned to GmsClient unchanged.
     */
    public abstract int minApkVersion();

    public abstract Feature[] requiredFeatures();

    public abstract Bundle serviceRequestExtras();

    public abstract String serviceDescriptor();

    public abstract String startServiceAction();

    public abstract boolean usesDynamicLookup();

    @Override
    public int getMinApkVersion() {
        return minApkVersion();
    }

    @Override
    public Feature[] getApiFeatures() {
        return requiredFeatures();
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return serviceRequestExtras();
    }

    @Override
    protected String getServiceDescriptor() {
        return serviceDescriptor();
    }

    @Override
    protected String getStartServiceAction() {
        return startServiceAction();
    }

    @Override
    protected boolean getUseDynamicLookup() {
        return usesDynamicLookup();
    }
}
