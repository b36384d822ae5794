/*
 * Builds four TrackerHelper objects over one application context and executor, each with its own
 * kind code, and keeps one shared set in a static field that the first getInstance call fills;
 * forKind then hands a controller the helper for its kind.
 */
package work.constraints.trackers;

import work.taskexecutor.TaskExecutor;

import android.content.Context;

/**
 * One tracker per device state, shared by every controller of the process.
 */
public final class Trackers {
    public static Trackers instance;

    /**
     * The network tracker.
     */
    public final TrackerHelper tracker;
    public final TrackerHelper batteryCharging;
    public final TrackerHelper batteryNotLow;
    public final TrackerHelper storageNotLow;

    public Trackers(Context context, TaskExecutor taskExecutor) {
        // Only the application context reaches the helpers, so the process-wide instance keeps no
        // caller's shorter-lived context.
        Context appContext = context.getApplicationContext();
        this.batteryCharging = new TrackerHelper(appContext, taskExecutor, 0);
        this.batteryNotLow = new TrackerHelper(appContext, taskExecutor, 1);
        this.storageNotLow = new TrackerHelper(appContext, taskExecutor, 4);
        this.tracker = new TrackerHelper(appContext, taskExecutor, 2);
    }

    /**
     * Synchronized so that threads racing on a null instance build just one; later calls get that
     * one back, and their arguments go unused.
     */
    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers(context, taskExecutor);
        }
        return instance;
    }

    /**
     * The tracker a BroadcastConstraintController of this kind reads: 0 battery charging, 1
     * battery not low, 4 storage not low, any other the network.
     */
    public TrackerHelper forKind(int kind) {
        switch (kind) {
            case 0:
                return this.batteryCharging;
            case 1:
                return this.batteryNotLow;
            case 4:
                return this.storageNotLow;
            default:
                return this.tracker;
        }
    }
}
