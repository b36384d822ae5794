/*
 * Wraps a GmsClient ClientSettings so that ServiceClient's constructor can unwrap it and pass it
 * to its superclass.
 */
package clientbase;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * The client settings a ServiceClient connects with.
 */
public final class ConnectionSettings {
    public final ClientSettings settings;

    public ConnectionSettings(ClientSettings settings) {
        this.settings = settings;
    }
}
