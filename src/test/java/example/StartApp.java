/*
 * Drives a full start by hand and prints what it finds rather than asserting anything. Content
 * providers are created from the package's provider list before any activity. Each started
 * activity then gets up to 30 one-second idles of the main looper to ask for the next one, taken
 * from the activity first and the application second, for at most 10 starts.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way its host (Android) does, and nothing more: Robolectric has already created the Application
 * named in the manifest; this installs the manifest's content providers (Robolectric does not; on a device they start
 * androidx.startup, hence ProcessLifecycleOwner), launches the launcher activity, lets the main looper run, starts
 * whatever activity the app asks for next, and prints which activity is showing and its visible texts.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        PackageManager pm = app.getPackageManager();
        // The provider list comes with its meta-data, and create(p) passes each ProviderInfo to
        // its provider.
        for (ProviderInfo p : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The hop cap ends a chain of activities that keep starting one another; activity holds
        // the last one started.
        for (int hops = 0; intent != null && hops < 10; hops++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Starting: " + cls.getName());
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            intent = null;
            for (int i = 0; i < 30 && intent == null; i++) {
                // Each idle moves the clock one second and runs what came due, so a start posted
                // with a delay still fires.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) intent = shadowOf(app).getNextStartedActivity();
                // An intent naming no component cannot be built into a class here, so it counts as
                // no start.
                if (intent != null && intent.getComponent() == null) intent = null;
            }
        }
        System.out.println("Showing: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped, since isShown is false below a hidden parent.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
