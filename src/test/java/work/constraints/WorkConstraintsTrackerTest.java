package work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.session.WorkSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import work.constraints.trackers.Trackers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkConstraintsTrackerTest {
    private final List<String> met = new ArrayList<>();
    private final List<String> notMet = new ArrayList<>();
    private Application app;
    private WorkConstraintsTracker tracker;

    @Before
    public void setUp() {
        ConstraintsCallback callback = new ConstraintsCallback() {
            @Override
            public void onAllConstraintsMet(List<String> ids) {
                met.addAll(ids);
            }

            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                notMet.addAll(ids);
            }
        };
        app = RuntimeEnvironment.getApplication();
        // The trackers are per process; each test is a new one.
        Trackers.instance = null;
        tracker = new WorkConstraintsTracker(app, () -> Runnable::run, callback);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void holdsBackWorkUntilItsOwnConstraintIsMet() {
        assertEquals("WM-WorkConstraintsTrack", WorkConstraintsTracker.TAG);
        WorkSpec charging = new WorkSpec("charging");
        charging.requiresCharging = true;
        tracker.replaceWork(Arrays.asList(charging, new WorkSpec("free")));
        // Not charging: held back; work with no constraints is not.
        assertFalse(tracker.isUnconstrained("charging"));
        assertEquals(Collections.singletonList("charging"), notMet);
        assertTrue(tracker.isUnconstrained("free"));
        assertTrue(met.isEmpty());

        broadcast(Intent.ACTION_POWER_CONNECTED);
        assertTrue(tracker.isUnconstrained("charging"));
        assertEquals(Collections.singletonList("charging"), met);
    }

    /** Switches the device's connection to the given kind, as the system announces it. */
    private void connect(int type) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Test
    public void networkWorkFollowsTheConnectionsKind() {
        WorkSpec unmetered = new WorkSpec("unmetered");
        unmetered.requiredNetworkType = WorkSpec.NETWORK_UNMETERED;
        WorkSpec metered = new WorkSpec("metered");
        metered.requiredNetworkType = WorkSpec.NETWORK_METERED;
        connect(ConnectivityManager.TYPE_WIFI);
        tracker.replaceWork(Arrays.asList(unmetered, metered));
        assertTrue(tracker.isUnconstrained("unmetered"));
        assertFalse(tracker.isUnconstrained("metered"));

        // Mobile data is metered.
        connect(ConnectivityManager.TYPE_MOBILE);
        assertFalse(tracker.isUnconstrained("unmetered"));
        assertTrue(tracker.isUnconstrained("metered"));

        tracker.resetAll();
        assertTrue(tracker.isUnconstrained("unmetered"));
    }
}
