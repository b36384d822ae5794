/*
 * Immutable snapshot of connectivity with value equality, so a tracker can ignore a broadcast that
 * repeats the last state.
 */
package work.constraints.trackers;

/**
 * The network's state as the network tracker reads it.
 */
public final class NetworkState {
    public final boolean connected;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        return this.connected == state.connected && this.metered == state.metered
                && this.notRoaming == state.notRoaming;
    }

    @Override
    public int hashCode() {
        // Packs the three flags into bits 0 to 2, giving values 0 to 7. Connected, metered and not
        // roaming is 1|2|4 = 7, and equal states always hash alike.
        return (this.connected ? 1 : 0) | (this.metered ? 2 : 0) | (this.notRoaming ? 4 : 0);
    }
}
