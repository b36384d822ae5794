package work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import work.taskexecutor.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkConstraintsTrackerTest {

    @Test
    public void tracksWorkByControllerStateUntilReset() {
        List<String> notMet = new ArrayList<>();
        ConstraintsCallback callback = new ConstraintsCallback() {
            @Override
            public void onAllConstraintsMet(List<String> ids) {
            }

            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                notMet.addAll(ids);
            }
        };
        TaskExecutor executor = () -> Runnable::run;
        Application app = RuntimeEnvironment.getApplication();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(app, executor, callback);
        assertEquals("WM-WorkConstraintsTrack", WorkConstraintsTracker.TAG);

        tracker.replaceWork(Collections.singletonList("w1"));
        // Not charging: the charging controller (kind 0) holds the work back.
        assertEquals(Boolean.FALSE, tracker.controllers[0].currentValue);
        assertFalse(tracker.isUnconstrained("w1"));
        assertTrue(tracker.isUnconstrained("untracked"));
        assertTrue(notMet.contains("w1"));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, tracker.controllers[0].currentValue);

        tracker.resetAll();
        assertTrue(tracker.controllers[0].workSpecs.isEmpty());
        assertTrue(tracker.isUnconstrained("w1"));
    }
}
