/*
 * Broadcast receiver that tracks one device condition for a set of controllers. addController
 * registers the receiver when the first controller arrives and seeds the state from a direct read.
 * onReceive turns each broadcast into a new value through readState, and setState forwards changed
 * values to a snapshot of the controllers on the main-thread executor. onConstraintChanged removes
 * a controller and unregisters once the set is empty. The controllers set also serves as the lock
 * for state and registration.
 */
package work.constraints.trackers;

import work.constraints.controllers.ConstraintController;

import work.taskexecutor.TaskExecutor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tracks one device state from its broadcasts while any controller is registered. kind 0: battery
 * charging, 1: battery not low, 4: storage not low (Boolean); 2: the network (NetworkState).
 */
public final class TrackerHelper extends BroadcastReceiver {
    public final Context context;
    public final TaskExecutor taskExecutor;
    /**
     * 0, 1 and 4 pick battery and storage conditions; any other kind, such as 2 or 3, tracks the
     * network.
     */
    public final int kind;
    /**
     * Insertion-ordered and free of duplicates, so adding a controller twice has no effect and
     * values reach controllers in registration order.
     */
    public final Set<ConstraintController> controllers = new LinkedHashSet<>();
    /**
     * Boolean for kinds 0, 1 and 4, NetworkState otherwise; null until the first controller
     * arrives.
     */
    public Object state;

    public TrackerHelper(Context context, TaskExecutor taskExecutor, int kind) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }

    /**
     * Registers the controller and hands it the current state; the first one starts the tracking.
     */
    public void addController(ConstraintController controller) {
        synchronized (this.controllers) {
            if (this.controllers.add(controller)) {
                if (this.controllers.size() == 1) {
                    // Read directly before registering, so the first controller gets a value
                    // without waiting for a broadcast.
                    this.state = readState(null);
                    this.context.registerReceiver(this, filter());
                }
                // Runs on the calling thread while the lock is held, unlike the deliveries from
                // setState.
                controller.onValueChanged(this.state);
            }
        }
    }

    /**
     * Unregisters the controller; the last one stops the tracking.
     */
    public void onConstraintChanged(ConstraintController controller) {
        synchronized (this.controllers) {
            if (this.controllers.remove(controller) && this.controllers.isEmpty()) {
                // Unregisters only when the last controller goes; removing an unknown controller
                // changes nothing.
                this.context.unregisterReceiver(this);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        setState(readState(intent));
    }

    public void setState(final Object newState) {
        final List<ConstraintController> targets;
        synchronized (this.controllers) {
            // An unchanged value means no delivery. A null newState is still delivered, because
            // only a non-null old state is compared.
            if (this.state != null && this.state.equals(newState)) {
                return;
            }
            this.state = newState;
            // Snapshot taken under the lock, so controllers added or removed during delivery do
            // not disturb the loop.
            targets = new ArrayList<>(this.controllers);
        }
        // Deliveries run later on the main thread, outside the lock.
        this.taskExecutor.getMainThreadExecutor().execute(() -> {
            for (ConstraintController controller : targets) {
                controller.onValueChanged(newState);
            }
        });
    }

    public IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        switch (this.kind) {
            case 0:
                filter.addAction(Intent.ACTION_POWER_CONNECTED);
                filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                break;
            case 1:
                filter.addAction(Intent.ACTION_BATTERY_OKAY);
                filter.addAction(Intent.ACTION_BATTERY_LOW);
                break;
            case 4:
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                break;
            default:
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                break;
        }
        return filter;
    }

    /**
     * Reads the state from the broadcast when it tells it, otherwise from the device.
     */
    public Object readState(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        switch (this.kind) {
            case 0: {
                if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                    return true;
                }
                if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                    return false;
                }
                // A null receiver reads the sticky battery broadcast without registering anything.
                Intent battery = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (battery == null) {
                    return false;
                }
                int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // Full counts as charging, so a fully charged device on power still meets the
                // constraint.
                return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            }
            case 1: {
                if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
                    return true;
                }
                if (Intent.ACTION_BATTERY_LOW.equals(action)) {
                    return false;
                }
                Intent battery = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (battery == null) {
                    return false;
                }
                int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // For example, level 12 on scale 100 gives 0.12, which counts as low unless the
                // status is unknown.
                float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Low means at or under 15 %; an unknown status never counts as low.
                return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
            }
            case 4: {
                if (action == null) {
                    // Returns the last sticky storage broadcast, if any. With none, action stays
                    // null and storage counts as not low.
                    Intent storage = this.context.registerReceiver(null, filter());
                    action = storage != null ? storage.getAction() : null;
                }
                return !Intent.ACTION_DEVICE_STORAGE_LOW.equals(action);
            }
            default: {
                ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                boolean connected = info != null && info.isConnected();
                // With no active network, connected and notRoaming are both false, while metered
                // still comes from the manager.
                return new NetworkState(connected, manager.isActiveNetworkMetered(), info != null && !info.isRoaming());
            }
        }
    }
}
