/*
 * Gives the Play services connection-failure listener an interface name in this package.
 */
package app.util.compat;

public interface ClientListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {}
