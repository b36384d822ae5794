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

    /** The next activity start asked for by the given activity or the application, or null. */
    public static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent;
    }

    /** Starts the activity an intent names, resumed and visible. */
    public static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Installs the providers, launches the launcher activity, then follows the activity starts it asks for until one asks for none. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        installProviders();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> controller = null;
        while (intent != null) {
            controller = start(intent);
            intent = null;
            for (int i = 0; i < 10 && intent == null; i++) {
                idle(1000);
                intent = nextStarted(controller.get());
                if (intent != null && intent.getComponent() == null) intent = null;
            }
        }
        return controller;
    }
}
