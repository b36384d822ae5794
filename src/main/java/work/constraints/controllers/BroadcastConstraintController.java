/*
 * Covers the simple constraints with one class switched on kind. hasConstraint picks the WorkSpec
 * flag or network type to test. isConstrained reads the tracker value as a Boolean or a
 * NetworkState to match.
 */
package work.constraints.controllers;

import app.session.WorkSpec;

import work.constraints.trackers.NetworkState;
import work.constraints.trackers.Trackers;

import work.taskexecutor.TaskExecutor;

import android.content.Context;

/**
 * One controller per kind: 0 battery charging, 1 battery not low, 4 storage not low, 2 network
 * connected, 3 network unmetered.
 */
public final class BroadcastConstraintController extends ConstraintController {
    public final int kind;

    public BroadcastConstraintController(Context context, TaskExecutor taskExecutor, int kind) {
        // Takes the tracker of the same kind, so the value it delivers has the type that
        // isConstrained casts to.
        super(Trackers.getInstance(context, taskExecutor).forKind(kind));
        this.kind = kind;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.requiresCharging;
            case 1:
                return workSpec.requiresBatteryNotLow;
            case 4:
                return workSpec.requiresStorageNotLow;
            case 2:
                return workSpec.requiredNetworkType == WorkSpec.NETWORK_CONNECTED;
            default:
                // Kind 3 lands here, and so would any unlisted kind.
                return workSpec.requiredNetworkType == WorkSpec.NETWORK_UNMETERED;
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        switch (this.kind) {
            case 2: {
                return !((NetworkState) value).connected;
            }
            case 3: {
                NetworkState state = (NetworkState) value;
                // Connected on a metered network still counts as constrained for unmetered work.
                return !state.connected || state.metered;
            }
            default:
                // Charging, battery not low and storage not low are Boolean states.
                return !((Boolean) value);
        }
    }
}
