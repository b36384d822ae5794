/*
 * Controller for work whose network type is NETWORK_NOT_ROAMING; it reads a NetworkState from its
 * tracker.
 */
package work.constraints.controllers;

import app.session.WorkSpec;

import work.constraints.trackers.NetworkState;
import work.constraints.trackers.TrackerHelper;

/**
 * Reads a network tracker: constrained while disconnected or roaming.
 */
public final class BatteryController extends ConstraintController {

    public BatteryController(TrackerHelper tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NETWORK_NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Connected but roaming, such as NetworkState(true, false, false), is constrained;
        // connected and not roaming passes.
        return !state.connected || !state.notRoaming;
    }
}
