/*
 * Exercises MainActivity's drawer, outward links, exit dialog, billing state, rating prompt and
 * upgrade animation under Robolectric. launch() goes through the full launcher path the first time
 * and afterwards only runs the splash again, recording each controller in started so tearDown can
 * destroy them and stop their timers. The helpers tap views, let the drawer's slide settle and
 * read the next started intent, and they all work on main and drawer, which point at the latest
 * MainActivity. Each test chooses billing behaviour through StubConfig codes and purchase lists,
 * which tearDown resets. Tests that wait on Timer tasks poll in real time with waitUntil.
 */
package jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import app.ui2.HomeFragment;
import app.ui2.MusicTestFragment;
import app.ui2.RecordsFragment;
import app.ui2.TipsPagerFragment;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StubConfig;
import com.example.speakercleanerbrightmobi.MainActivity;
import com.example.speakercleanerbrightmobi.R;
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's drawer, menu actions, exit dialog, purchase and rating prompts. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * The most recently launched MainActivity; launch() and the recreate step refresh it together
     * with drawer, and every helper reads these two fields.
     */
    private MainActivity main;
    private DrawerLayout drawer;

    @Before
    public void freshProcess() {
        // Statics live as long as the process; each test is a fresh start of the app.
        ParentGActivity.interstitialCounter = 0;
        ParentGActivity.showAds = true;
    }

    @After
    public void tearDown() {
        StubConfig.reset();
        // Destroying the main screens stops their timers.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    /** Launches from the launcher (the providers are installed once per process). */
    private MainActivity launch() throws Exception {
        ActivityController<?> controller;
        // Only the first launch in a test goes through AppRun.launch; later launches reuse the
        // process and its providers and just run the splash again. The rating test launches four
        // times this way.
        if (started.isEmpty()) {
            controller = AppRun.launch();
        } else {
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<?> splash = AppRun.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // 2000 ms lets the splash request the main screen before that intent is taken and
            // started.
            AppRun.idle(2000);
            controller = AppRun.start(AppRun.nextStarted(splash.get()));
        }
        started.add(controller);
        main = (MainActivity) controller.get();
        drawer = main.findViewById(R.id.drawer_layout);
        return main;
    }

    private static void tap(View view) {
        assertTrue(view.performClick());
    }

    /** Lets the drawer's slide finish. */
    private void settle() {
        // DrawerLayout slides by scrolling, so 30 rounds of computeScroll with 20 ms of idle each
        // (600 ms in all) carry the slide to its end.
        for (int i = 0; i < 30; i++) {
            drawer.computeScroll();
            AppRun.idle(20);
        }
    }

    private void tapMenuIcon() {
        tap(main.findViewById(R.id.back));
        settle();
    }

    /** Opens the drawer, taps one of its items, and checks that the drawer closed. */
    private void pick(int itemId) {
        tapMenuIcon();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        tap(main.findViewById(itemId));
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private Intent nextStarted() {
        return AppRun.nextStarted(main);
    }

    private Dialog backToExitDialog() {
        // With the drawer closed, back opens the exit dialog; main.exitDialog is read directly, so
        // that field is the dialog under test.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(100);
        assertTrue(main.exitDialog.isShowing());
        return main.exitDialog;
    }

    private void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(uri), intent.getData());
    }

    private String store(String scheme) {
        return scheme + (scheme.equals("market") ? "://details?id=" : "://play.google.com/store/apps/details?id=") + main.getPackageName();
    }

    @Test
    public void drawerOpensClosesAndRunsItsItems() throws Exception {
        launch();
        // The menu icon toggles the drawer, so a second tap closes it again.
        tapMenuIcon();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        tapMenuIcon();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Screens: each swap goes through the interstitial counter (every third call resets it).
        int[] items = {R.id.sound_test, R.id.tips, R.id.history, R.id.home};
        Class<?>[] screens = {MusicTestFragment.class, TipsPagerFragment.class, RecordsFragment.class, HomeFragment.class};
        // Expected counter after each swap: 1, then 2; the third swap reaches the threshold and
        // resets to 0; the fourth counts 1 again.
        int[] counter = {1, 2, 0, 1};
        for (int i = 0; i < items.length; i++) {
            pick(items[i]);
            AppRun.idle(500);
            assertEquals(screens[i], main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
            assertEquals(counter[i], ParentGActivity.interstitialCounter);
        }
        // Recreated, as on a configuration change, the screen keeps the one fragment that was showing.
        started.get(0).recreate();
        // recreate() replaces the activity, so main and drawer are read again from the controller
        // before use.
        main = (MainActivity) started.get(0).get();
        drawer = main.findViewById(R.id.drawer_layout);
        AppRun.idle(500);
        // Counts the fragments attached to the container; 1 means the restored fragment was not
        // added a second time on top of itself.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_container).count());

        // Links out of the app.
        pick(R.id.rate_us);
        assertView(store("market"), nextStarted());
        pick(R.id.nav_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; the shared text must end with the web
        // store link after a blank line.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n" + store("https")));
        pick(R.id.more_apps);
        Intent moreApps = nextStarted();
        // more_apps opens a store search rather than a details page.
        assertEquals("market", moreApps.getData().getScheme());
        assertEquals("search", moreApps.getData().getHost());
        pick(R.id.nav_privacy);
        assertEquals("https", nextStarted().getData().getScheme());

        // Remove ads: the store stand-in is unavailable, so the user is told and nothing is bought.
        ShadowToast.reset();
        pick(R.id.remove_ads);
        assertEquals("Store not ready", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(AppGController.isInAppPurchased);
    }

    @Test
    public void storeLinksFallBackToTheWebThenToAToast() throws Exception {
        launch();
        Application app = RuntimeEnvironment.getApplication();
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the app's fallbacks and toasts run.
        shadowOf(app).checkActivities(true);
        // Nothing handles the store, the web or a share.
        int[] items = {R.id.rate_us, R.id.more_apps, R.id.nav_share};
        // rate_us and more_apps try the store, then the web, and show a toast only after that;
        // with no browser either, all three items end in a toast.
        String[] toasts = {"No app found to open play store", "No app found to open play store", "No app found to start share process"};
        for (int i = 0; i < items.length; i++) {
            ShadowToast.reset();
            pick(items[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        Dialog exit = backToExitDialog();
        ShadowToast.reset();
        tap(exit.findViewById(R.id.img_fuel_app));
        assertEquals("No app found to open play store", ShadowToast.getTextOfLatestToast());

        // With a browser, the web pages open instead.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // An activity with an https VIEW filter makes only web links resolvable, so store-scheme
        // intents still fail and fall through to the https page.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        for (int button : new int[] {R.id.img_fuel_app, R.id.img_screenshot_app, R.id.img_font_app}) {
            tap(exit.findViewById(button));
            Uri page = nextStarted().getData();
            assertEquals("https", page.getScheme());
            assertEquals("/store/apps/details", page.getPath());
        }
        // Rate in the exit dialog also falls back to the app's own web store page.
        tap(exit.findViewById(R.id.tv_rate));
        assertView(store("https"), nextStarted());
        // The dialog is dismissed before the drawer is used again.
        exit.dismiss();
        pick(R.id.rate_us);
        assertView(store("https"), nextStarted());
        pick(R.id.more_apps);
        assertEquals("https", nextStarted().getData().getScheme());
    }

    @Test
    public void backOpensTheExitDialogAndItsButtonsWork() throws Exception {
        launch();
        // Back closes an open drawer first.
        tapMenuIcon();
        // With the drawer open, back only closes it and leaves the exit dialog hidden.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.exitDialog.isShowing());

        Dialog exit = backToExitDialog();
        // The sponsor banner is requested while unpaid.
        assertEquals(View.VISIBLE, exit.findViewById(R.id.adView).getVisibility());
        assertNotNull(main.exitDialogAdView.getAdListener());
        // Three partner apps' store pages.
        Set<Uri> pages = new HashSet<>();
        // Collecting the pages in a set proves the three buttons lead to three different apps,
        // none of them this one.
        for (int button : new int[] {R.id.img_fuel_app, R.id.img_screenshot_app, R.id.img_font_app}) {
            tap(exit.findViewById(button));
            Uri page = nextStarted().getData();
            assertTrue(page.toString().startsWith("market://details?id="));
            assertNotEquals(Uri.parse(store("market")), page);
            pages.add(page);
        }
        assertEquals(3, pages.size());
        tap(exit.findViewById(R.id.tv_rate));
        assertView(store("market"), nextStarted());
        // tv_no only dismisses the dialog; the activity keeps running.
        tap(exit.findViewById(R.id.tv_no));
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        exit = backToExitDialog();
        tap(exit.findViewById(R.id.tv_exit));
        assertTrue(main.isFinishing());
    }

    private static Purchase purchase(String json) throws Exception {
        // Extra JSON fields such as acknowledged or purchaseState are spliced into a remove_ads
        // purchase that has a fixed token and an empty signature.
        return new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"token1\"," + json + "}", "");
    }

    /** Asserts the views and the stored flag that follow the purchased state. */
    private void assertPaid(boolean paid) {
        SharedPreferences prefs = main.getSharedPreferences("data_prefs", 0);
        assertEquals(paid, prefs.getBoolean("is_in_app_purchased", false));
        assertEquals(paid, AppGController.isInAppPurchased);
        int shown = paid ? View.GONE : View.VISIBLE;
        assertEquals(shown, main.findViewById(R.id.iv_upgrade).getVisibility());
        assertEquals(!paid, main.navMenu.findItem(R.id.remove_ads).isVisible());
        assertEquals(shown, main.exitDialogAdView.getVisibility());
        // The sponsor text stays hidden whether or not the app is paid.
        assertEquals(View.GONE, main.sponsorText.getVisibility());
        if (paid) {
            assertEquals(View.GONE, main.exitDialog.findViewById(R.id.ad_container).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.adViewContainer).getVisibility());
        }
    }

    private void resume() {
        // A pause and a resume make the activity query owned purchases again; the 500 ms idle lets
        // the answer apply.
        started.get(0).pause().resume();
        AppRun.idle(500);
    }

    @Test
    public void purchaseStatesFollowTheStore() throws Exception {
        launch();
        assertPaid(false);
        ShadowToast.reset();
        tap(main.findViewById(R.id.iv_upgrade));
        assertEquals("Store not ready", ShadowToast.getTextOfLatestToast());
        assertPaid(false);

        // An owned, unacknowledged purchase, set by this test: found on resume, acknowledged, paid.
        StubConfig.queryCode = 0;
        // queryCode 0 lets the owned-purchase query succeed, and acknowledgeCode 0 lets the
        // acknowledgement of the unacknowledged purchase succeed.
        StubConfig.acknowledgeCode = 0;
        StubConfig.ownedPurchases.add(purchase("\"acknowledged\":false"));
        resume();
        assertPaid(true);

        // Consuming it returns to unpaid.
        StubConfig.consumeCode = 0;
        // Called directly; with consumeCode 0 the consumption succeeds and the paid state drops.
        main.consume(null);
        AppRun.idle(500);
        assertPaid(false);

        // Owned again, then pending: pending clears the purchased state.
        resume();
        assertPaid(true);
        // Replacing the purchase in place keeps a single entry, now with a different
        // purchaseState, which the next resume reads as not paid.
        StubConfig.ownedPurchases.set(0, purchase("\"purchaseState\":4"));
        resume();
        assertPaid(false);
    }

    @Test
    public void upgradePromptBuysRemoveAdsWhenTheStoreIsReady() throws Exception {
        // The store answers (this test's own call): the product is found at start, and the purchase flow
        // reports a new, unacknowledged purchase, which is acknowledged.
        StubConfig.setupCode = 0;
        // Every code is set before launch, because the product is looked up while the screen
        // starts.
        StubConfig.queryCode = 0;
        StubConfig.launchCode = 0;
        StubConfig.acknowledgeCode = 0;
        StubConfig.launchPurchases.add(purchase("\"acknowledged\":false"));
        launch();
        assertPaid(false);
        // The upgrade icon starts the purchase flow; the purchase listed for it is reported back
        // and acknowledged within the 500 ms idle.
        tap(main.findViewById(R.id.iv_upgrade));
        AppRun.idle(500);
        assertPaid(true);
        // Closing the screen ends its billing connection.
        assertTrue(main.billingClient.isReady());
        // Removing the controller from started keeps tearDown from destroying it a second time.
        started.remove(0).pause().stop().destroy();
        assertFalse(main.billingClient.isReady());
    }

    /** Waits in real time (Timer tasks run on their own threads) until the condition holds or the time is up. */
    private static boolean waitUntil(long deadline, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // deadline is absolute wall-clock time. Each round first idles the main looper so that
        // results posted from timer threads run, then checks; the 100 ms sleep lets real time
        // pass.
        while (System.currentTimeMillis() < deadline) {
            AppRun.idle(0);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        // One last idle and check after the deadline, so a result posted during the final sleep
        // still counts.
        AppRun.idle(0);
        return condition.getAsBoolean();
    }

    private static int reviewRequests() {
        int count = 0;
        // Counts the review library's log lines that mention requestInAppReview; each one is an
        // attempt to open the review flow.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) if (item.msg.contains("requestInAppReview")) count++;
        return count;
    }

    @Test
    public void ratingPromptAfterThreeOpensAtMostOnceInTwoDays() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data_prefs", 0);
        launch();
        launch();
        // 30 s after start, with 2 opens: no prompt.
        long second = System.currentTimeMillis();
        // The wait ends 31 s after the second open, just past the 30 s mark, and must end false
        // because the time key is never written.
        assertFalse(waitUntil(second + 31_000, () -> prefs.contains("lastRatingAPIDialogViewTime")));
        assertEquals(0, reviewRequests());

        // Opens 3 and 4: the first main screen's task stores the time and asks for the review flow, which
        // fails quietly without the store; the second, within two days of it, asks for nothing.
        long third = System.currentTimeMillis();
        // Taken just before the third open, as the base of the 40 s bound below.
        launch();
        Thread.sleep(2000);
        launch();
        long fourth = System.currentTimeMillis();
        assertTrue(waitUntil(third + 40_000, () -> prefs.contains("lastRatingAPIDialogViewTime")));
        long shown = prefs.getLong("lastRatingAPIDialogViewTime", 0);
        // A condition that never holds turns this into a plain wait until 31 s after the fourth
        // open, so that screen's task has had time to run.
        waitUntil(fourth + 31_000, () -> false);
        // Exactly one review request across the tasks of all four screens.
        assertEquals(1, reviewRequests());
        // The stored time is unchanged, so the fourth screen's task did not overwrite it.
        assertEquals(shown, prefs.getLong("lastRatingAPIDialogViewTime", 0));
    }

    /** Whether the timer was cancelled: a cancelled Timer takes no new task (a live one gets a no-op an hour on). */
    private static boolean cancelled(Timer timer) {
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 3_600_000L);
            // On a live timer the probe stays queued an hour ahead, long after the test ends.
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    @Test
    public void upgradeIconPlaysItsAnimationUntilPaid() throws Exception {
        launch();
        // Start of the real-time bounds below; the first play and the timer ticks are measured
        // from about this moment.
        long created = System.currentTimeMillis();
        // Atomic because the count is updated from the animation callback and read inside the
        // waitUntil lambdas.
        AtomicInteger plays = new AtomicInteger();
        main.animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                plays.incrementAndGet();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // 2 s after start, on the UI thread (on a slow run maybe before the listener was set: it has started then).
        assertTrue(waitUntil(created + 5_000, () -> main.animation.hasStarted()));
        // Plays counted so far; any increase after the purchase would mean the icon played again.
        int before = plays.get();

        // Paid (this test's owned purchase): the next tick (12 s) stops the timer, and the icon plays no more.
        StubConfig.queryCode = 0;
        StubConfig.acknowledgeCode = 0;
        StubConfig.ownedPurchases.add(purchase("\"acknowledged\":false"));
        resume();
        assertPaid(true);
        // Waits for that tick, at most until 20 s (the tick after it is at 22 s).
        assertTrue(waitUntil(created + 20_000, () -> plays.get() > before || cancelled(main.promoTimer)));
        // The wait above stops as soon as the icon plays again or promoTimer refuses new tasks;
        // here only the second may have happened.
        assertEquals(before, plays.get());
        // A cancelled timer rejects even a task that is due at once.
        assertThrows(IllegalStateException.class, () -> main.promoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
