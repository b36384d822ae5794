/*
 * Mutable description of one piece of work: a fixed id plus the flags and network type that the
 * constraint controllers test in hasConstraint.
 */
package app.session;

/**
 * One piece of work, the state a SessionBase holds: its id and the constraints it waits on.
 */
public class WorkSpec {
    /**
     * Values of requiredNetworkType; 0, the default, needs no network.
     */
    public static final int NETWORK_CONNECTED = 1;
    public static final int NETWORK_UNMETERED = 2;
    public static final int NETWORK_NOT_ROAMING = 3;
    public static final int NETWORK_METERED = 4;

    public final String id;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    /**
     * Holds one of the NETWORK_ constants or 0. Each nonzero value is matched by exactly one
     * controller's hasConstraint.
     */
    public int requiredNetworkType;

    public WorkSpec(String id) {
        this.id = id;
    }
}
