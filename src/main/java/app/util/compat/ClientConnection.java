/*
 * Declares a client connection: connect with a progress callback and scopes, report scopes,
 * version and connecting state, set the account name, disconnect.
 */
package app.util.compat;

import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;

import java.util.Set;

/**
 * ClientConnection - Interface for a client connection
 */
public interface ClientConnection {
    public abstract void connect(ConnectionProgressReportCallbacks listener, Set scopes);

    public abstract Set getScopes();

    public abstract void setAccountName(String accountName);

    public abstract void disconnect();

    public abstract int getVersion();

    public abstract boolean isConnecting();
}
