/*
 * Drives the app under Robolectric from the launcher intent, through the splash activity, to
 * MainActivity, and checks what each launch leaves behind: preferences, analytics events, toasts,
 * fragments, ad containers and log lines. The tests share process-wide statics on ParentGActivity,
 * AppGController and the StubConfig classes, so @Before and @After reset them and destroy every
 * MainActivity collected in started. launch() is the common path: it idles the splash, requires
 * exactly one MainActivity intent, and then starts that intent. Tests that set StubConfig codes or
 * purchases do so before launching, because the splash reads the billing state while it runs.
 */
package jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import app.ui2.HomeFragment;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StubConfig;
import com.example.speakercleanerbrightmobi.MainActivity;
import com.example.speakercleanerbrightmobi.R;
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppOpenGManager;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The app launches from its launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {
    /**
     * Every MainActivity controller a test starts; tearDown walks this list so that no activity,
     * and none of its timers, outlives its test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void freshProcess() {
        // Statics live as long as the process; each test is a fresh start of the app.
        ParentGActivity.interstitialCounter = 0;
        // Both ParentGActivity statics start each test from the same values, so the interstitial
        // counter asserted below always counts from zero.
        ParentGActivity.showAds = true;
        // Clearing the recorded analytics events keeps the per-launch frequency count in
        // launchesTwiceToTheHomeScreen exact.
        com.google.firebase.analytics.StubConfig.reset();
    }

    @After
    public void tearDown() {
        // Codes, owned purchases and fill set by a single test go back to their defaults, so the
        // next test again sees the store unavailable and no ad fill.
        StubConfig.reset();
        com.google.android.gms.ads.StubConfig.reset();
        // Destroying the main screens stops their timers.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    /**
     * Resolves the intent the home-screen launcher would send, so the activity that starts is
     * whichever one the manifest marks as launcher, not a class named here.
     */
    private Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Launches from the launcher; the splash must ask for exactly one MainActivity and finish. */
    private MainActivity launch() throws Exception {
        ActivityController<Activity> splash = AppRun.start(launcherIntent());
        // Idling 3000 ms lets the splash's posted work run; its fallback fires at 1 s, so the
        // request for the next screen must exist by now.
        AppRun.idle(3000);
        Intent next = AppRun.nextStarted(splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second pending start would mean both the fallback and the normal path opened the main
        // screen; null proves that only one did.
        assertNull(AppRun.nextStarted(splash.get()));
        assertTrue(splash.get().isFinishing());
        // The splash is paused before the main screen starts and is stopped and destroyed only
        // afterwards, the order Android uses when one activity replaces another.
        splash.pause();
        ActivityController<Activity> main = AppRun.start(next);
        splash.stop().destroy();
        started.add(main);
        // 1000 ms lets MainActivity's posted work settle before callers inspect its fragments,
        // views and logs.
        AppRun.idle(1000);
        return (MainActivity) main.get();
    }

    /**
     * performClick returns false when no click listener is set, so a view without a handler fails
     * the test; a missing id fails on the null view.
     */
    private static View tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        return view;
    }

    /** Opens the drawer with the menu icon and taps one of its items. */
    private static void swapTo(MainActivity main, int itemId) {
        // The 500 ms idle between the two taps lets the drawer finish opening before the item is
        // tapped.
        tap(main, R.id.back);
        AppRun.idle(500);
        tap(main, itemId);
    }

    @Test
    public void launchesTwiceToTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Creating the application already ran AppGController's setup, before any activity: it
        // holds this application and the main_pref preferences, and it starts unpaid.
        assertSame(app, AppGController.appContext);
        assertSame(app.getSharedPreferences("main_pref", 0), AppGController.mainPrefs);
        assertFalse(AppGController.isInAppPurchased);
        // The providers are installed once, before the loop, because both launches happen in the
        // same process.
        AppRun.installProviders();
        SharedPreferences prefs = app.getSharedPreferences("data_prefs", 0);
        // The loop index doubles as the expected count: on launch 2 the rating counter is 2, and
        // MainActivity has been logged twice.
        for (int launch = 1; launch <= 2; launch++) {
            ShadowToast.reset();
            MainActivity main = launch();
            assertEquals(launch, prefs.getInt("ratingDialogFirstTimeCounter", 0));
            assertFalse(prefs.getBoolean("is_in_app_purchased", false));
            assertFalse(AppGController.isInAppPurchased);
            assertEquals(launch, Collections.frequency(com.google.firebase.analytics.StubConfig.events, "MainActivity"));
            // The purchase prompt opens on the first run only; the store stand-in is unavailable.
            assertEquals(launch == 1 ? "Store not ready" : null, ShadowToast.getTextOfLatestToast());
            Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
            assertTrue(home instanceof HomeFragment);
            assertTrue(home.isVisible());
            for (int card : new int[] {R.id.speakerCard, R.id.headsetCard, R.id.earbudsCard}) {
                assertTrue(home.requireView().findViewById(card).hasOnClickListeners());
            }
            // The splash interstitial and the banner chain end on "no fill": nothing placed, the container shown.
            assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerContainer)).getChildCount());
            assertEquals(View.VISIBLE, main.findViewById(R.id.adViewContainer).getVisibility());
            assertFalse(ShadowLog.getLogsForTag("LoadeAdError_").isEmpty());
            // Each launch adds one entry under this tag, so entry launch - 1 (0, then 1) belongs
            // to the current launch.
            assertEquals("on Ad Failed Loaded", ShadowLog.getLogsForTag("MaxInterstitialAd_1").get(launch - 1).msg);
        }
    }

    @Test
    public void splashFallbackOpensTheMainScreenOnlyOnce() throws Exception {
        AppRun.installProviders();
        // Consent and billing answer only after the 1 s fallback has fired.
        ActivityController<SplashScreenActivity> splash =
                Robolectric.buildActivity(SplashScreenActivity.class, launcherIntent()).create().start().postCreate(null).resume();
        // Right after resume, the splash has started nothing yet.
        assertNull(AppRun.nextStarted(splash.get()));
        // Moving the clock first makes the 1 s fallback due, so it runs before the consent and
        // billing answers that the following idle lets through.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        AppRun.idle(3000);
        splash.visible();
        Intent next = AppRun.nextStarted(splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The late consent and interstitial answers open no second main screen.
        assertFalse(ShadowLog.getLogsForTag("MaxInterstitialAd_1").isEmpty());
        assertNull(AppRun.nextStarted(splash.get()));
    }

    @Test
    public void everyThirdScreenSwapTriesAnInterstitial() throws Exception {
        ActivityController<?> controller = AppRun.launch();
        started.add(controller);
        MainActivity main = (MainActivity) controller.get();
        // Three swaps starting from a counter of 0: the first two only count; the third reaches
        // the threshold, opens the loading dialog and resets the counter, which is why it ends at
        // 0.
        int[] items = {R.id.tips, R.id.history, R.id.home};
        for (int i = 0; i < 3; i++) {
            // Resetting before each swap makes getLatestDialog report only a dialog that this swap
            // opened.
            ShadowDialog.reset();
            swapTo(main, items[i]);
            Dialog loading = ShadowDialog.getLatestDialog();
            if (i < 2) {
                assertNull(loading);
            } else {
                // The loading dialog shows until the MAX stand-in answers "no fill".
                assertTrue(loading.isShowing());
                AppRun.idle(500);
                assertFalse(loading.isShowing());
            }
        }
        assertEquals(0, ParentGActivity.interstitialCounter);
    }

    @Test
    public void paidUserGetsNoInterstitialAndNoBanner() throws Exception {
        // Owned on the billing stand-in by this test's own call: the splash marks the app paid, skips the
        // consent interstitial, and its 1 s fallback opens the main screen.
        StubConfig.setupCode = 0;
        StubConfig.queryCode = 0;
        // A remove_ads purchase built from JSON with an empty signature; it is owned before launch
        // so that the splash finds it.
        StubConfig.ownedPurchases.add(new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t1\"}", ""));
        ActivityController<?> controller = AppRun.launch();
        started.add(controller);
        MainActivity main = (MainActivity) controller.get();
        assertTrue(AppGController.isInAppPurchased);
        assertEquals(View.GONE, main.findViewById(R.id.adViewContainer).getVisibility());
        // Three swaps would otherwise reach the interstitial threshold; here they must open no
        // loading dialog at all.
        ShadowDialog.reset();
        for (int item : new int[] {R.id.tips, R.id.history, R.id.home}) {
            swapTo(main, item);
            AppRun.idle(500);
        }
        assertNull(ShadowDialog.getLatestDialog());
        // The last swap still lands on home, so navigation works without the ad step.
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }

    /**
     * getDeclaredField looks only at the class itself, not its superclasses, and throws
     * NoSuchFieldException when the class declares no field of that name.
     */
    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * This JVM keeps the androidx.startup and ProcessLifecycleOwner singletons, with the observers of earlier
     * tests, where a device starts each process with fresh ones: give the owner a fresh lifecycle holding this
     * application's observers only, then install the providers afresh.
     */
    private static void installProvidersAsInANewProcess() throws Exception {
        // With the static instance cleared, the next AppInitializer use builds a new one that has
        // no components marked as initialized.
        field(AppInitializer.class, "sInstance").set(null, null);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Counters at 0 and both sent flags set to true describe a process with no started
        // activity, so the next activity start counts as the process coming to the foreground.
        field(ProcessLifecycleOwner.class, "registry").set(owner, new LifecycleRegistry(owner));
        field(ProcessLifecycleOwner.class, "startedCounter").set(owner, 0);
        field(ProcessLifecycleOwner.class, "resumedCounter").set(owner, 0);
        field(ProcessLifecycleOwner.class, "pauseSent").set(owner, true);
        field(ProcessLifecycleOwner.class, "stopSent").set(owner, true);
        // Of this application's lifecycle callbacks, only the app-open manager is registered again
        // on the fresh lifecycle; observers from earlier tests stay on the discarded one.
        for (Object callback : (List<?>) field(Application.class, "mActivityLifecycleCallbacks").get(RuntimeEnvironment.getApplication())) {
            if (callback instanceof AppOpenGManager) owner.getLifecycle().addObserver((AppOpenGManager) callback);
        }
        // Installed only after the lifecycle reset, so whatever the providers set up attaches to
        // the fresh owner.
        AppRun.installProviders();
        // Drops what the earlier lifecycle caused while this application was created.
        AppRun.idle(100);
        // Clearing the log here limits the test's checks on the app-open tag to what the launch
        // itself causes.
        ShadowLog.clear();
    }

    /** Home, then back to the app; returns what the app-open manager logged meanwhile. */
    private static List<String> leaveAndReturn(ActivityController<?> main) {
        ShadowLog.clear();
        // Stopping the only activity sends the process to the background; the 2000 ms idle covers
        // the delay ProcessLifecycleOwner waits before it reports the stop.
        main.pause().stop();
        AppRun.idle(2000);
        // restart followed by resume brings the process back to the foreground, where the manager
        // decides whether to show an ad.
        main.restart().resume();
        AppRun.idle(1000);
        List<String> messages = new ArrayList<>();
        // Only the app-open manager's tag is kept, in logging order, so callers can compare the
        // whole sequence at once.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("771_AppOpenManager__")) messages.add(item.msg);
        return messages;
    }

    @Test
    public void appOpenAdIsAskedForOnLaterStartsOnly() throws Exception {
        // Must run before launch so that ProcessLifecycleOwner sees this process start on the
        // splash.
        installProvidersAsInANewProcess();
        launch();
        // The process started on the splash: no app-open attempt.
        assertTrue(ShadowLog.getLogsForTag("771_AppOpenManager__").isEmpty());
        // A later start asks for an ad, gets "no fill" and shows nothing.
        assertEquals(List.of("Can not show ad.", "Ad failed to load: No fill."), leaveAndReturn(started.get(0)));
        // With a fill (this test's own call), the ad loaded on one start shows on the next.
        com.google.android.gms.ads.StubConfig.fill = true;
        // On the first cycle with fill, the foreground event still has no ad to show, and the
        // request it starts now loads one.
        assertEquals(List.of("Can not show ad.", "Ad was loaded."), leaveAndReturn(started.get(0)));
        // On the second cycle, the ad loaded last time shows, and a new one is loaded for the
        // following start.
        assertEquals(List.of("Will show ad.", "Ad showed.", "Ad was loaded."), leaveAndReturn(started.get(0)));
    }
}
