/*
 * Helpers that drive the app as a device would. launch creates the content providers, starts the
 * launcher activity and follows each activity start it asks for until one asks for none. It
 * records the final controller in a static list that finish later destroys. idle moves the main
 * looper's clock in one go and step moves it task by task, while nextStarted and start let a test
 * follow a start by hand.
 */
package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: runs the app as its host does (providers, launcher activity, the activities it asks for). */
public final class AppRun {
    /**
     * Static, so it outlives a single test; launch drops the entries of an older application and
     * finish empties it.
     */
    private static final java.util.List<ActivityController<? extends Activity>> launched = new java.util.ArrayList<>();

    private AppRun() {}

    /** Installs the manifest's content providers (androidx.startup), as a device does before the first activity. */
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        for (ProviderInfo p : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    /** Lets the main looper run for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the main looper run for the given time one task at a time: a run of animation frames (each moves the clock
     * one frame, e.g. the main screen's promo icon, started by its real-time Timer) then stops at that time instead of
     * carrying the clock, and the tasks due meanwhile, past it.
     */
    public static void step(long millis) {
        long end = android.os.SystemClock.uptimeMillis() + millis;
        // Only tasks due by end run, one at a time; the cap ends the loop if tasks keep
        // rescheduling inside the window.
        for (int i = 0; i < 1_000_000; i++) {
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            // A next time of 0 is taken as an empty queue.
            if (next == 0 || next > end) break;
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Nothing is due before the end; running the looper here would let such a run of frames carry on.
        long left = end - android.os.SystemClock.uptimeMillis();
        // The clock ends at end or later, later only when a task that ran moved it past end.
        if (left > 0) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(left));
    }

    /** The next activity start asked for by the given activity or the application, or null. */
    public static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent;
    }

    /** Starts the activity an intent names, resumed and visible. */
    public static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
        // The cast is unchecked, so a T that does not match the named class fails only where the
        // activity is used as T.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Installs the providers, launches the launcher activity, then follows the activity starts it asks for until one asks for none. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        installProviders();
        Application app = RuntimeEnvironment.getApplication();
        // Screens of an earlier test's application are that test's to end.
        launched.removeIf(c -> c.get().getApplication() != app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> controller = null;
        while (intent != null) {
            controller = start(intent);
            intent = null;
            // Each screen gets up to ten one-second idles to ask for the next; an intent with no
            // component counts as none.
            for (int i = 0; i < 10 && intent == null; i++) {
                idle(1000);
                intent = nextStarted(controller.get());
                if (intent != null && intent.getComponent() == null) intent = null;
            }
        }
        // Only the last screen is recorded, so finish leaves alone the screens passed through on
        // the way.
        launched.add(controller);
        return controller;
    }

    /** Destroys the screens launch() left, as the end of the process does: their java.util.Timer threads stop. */
    public static void finish() {
        for (ActivityController<? extends Activity> controller : launched) {
            // Screens already destroyed are skipped; the rest go through pause, stop and destroy
            // in lifecycle order.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        launched.clear();
    }
}
