/*
 * Robolectric tests of the drawer's Tips and History screens and of the push-message service. Tips
 * checks each tab's list and its asynchronously loaded images, then counts loading dialogs to show
 * that every third page change passes through the interstitial. History entries are created the
 * way a user would, by saving from Sound Test, and are then listed and deleted through the history
 * screen while the tests check the stored preference string. The push tests start the messaging
 * service directly with message intents. They serve a picture from an in-process HTTP server and
 * then check the posted notification, its channel and its open intent, or check that nothing is
 * posted or the picture is left out.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.MyFirebaseMessagingService;
import com.example.speakercleanerbrightmobi.R;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Base64;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Tips, history and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class TipsHistoryPushJobTest {
    /**
     * Image bytes that the local server returns as the push picture; the picture assertion needs
     * them to decode into a bitmap.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private Context app;

    @Before
    public void setUp() {
        // Static counter, zeroed so interstitial pacing starts the same in every test.
        ParentGActivity.interstitialCounter = 0;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** Opens the drawer with its menu icon and taps one of its items. */
    static void drawer(Activity main, int item) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The toolbar's back icon opens the drawer.
        main.findViewById(R.id.back).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.findViewById(item).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    private static void settle(DrawerLayout drawer) {
        // About a second of drawer animation: 50 rounds of computeScroll plus 20 ms idle.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            AppRun.idle(20);
        }
    }

    private static View page(Activity main, int id) {
        // Unlike the manual screen, the pager here lives inside a fragment, so matching pages are
        // searched in each fragment's child fragment manager.
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c.isResumed() && c.getView() != null && c.getView().getParent() == pager) return c.getView().findViewById(id);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int loadingDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only exact Dialog instances count, which leaves out subclasses such as the connect
            // dialog; these are taken as the interstitial's loading dialogs.
            if (d.getClass() == Dialog.class) n++;
        }
        return n;
    }

    @Test
    public void tips() throws Exception {
        Activity main = AppRun.launch().get();
        drawer(main, R.id.tips);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        String[] titles = {"Speaker", "Headset", "Microphone"};
        // Expected item counts for the Speaker, Headset and Microphone tabs, in tab order.
        int[] counts = {3, 3, 6};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).view.performClick();
            AppRun.idle(500);
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            RecyclerView list = (RecyclerView) page(main, R.id.recyclerView);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            View row = list.getChildAt(0);
            assertTrue(text(row, R.id.tipTitle).startsWith("⦿"));
            assertFalse(text(row, R.id.tipText).isEmpty());
            ImageView image = row.findViewById(R.id.tipImage);
            // Tip images load in the background; this polls for up to about 500 × (20 ms sleep +
            // idle) before giving up.
            for (int w = 0; w < 500 && image.getDrawable() == null; w++) {
                Thread.sleep(20);
                AppRun.idle(10);
            }
            assertNotNull(image.getDrawable());
        }

        // Every third page change passes through the interstitial; with no fill its loading dialog closes.
        for (int round = 0; round < 2; round++) {
            int before = loadingDialogs();
            for (int i = 0; i < 3; i++) {
                // Tapping tabs 1, 2 and then 0 gives three real page changes in a round, because
                // each tap differs from the tab selected before it.
                tabs.getTabAt((i + 1) % 3).view.performClick();
                AppRun.idle(500);
            }
            // Exactly one new loading dialog appears per three changes.
            assertEquals(before + 1, loadingDialogs());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    private static String history() {
        // Mode 0 is MODE_PRIVATE; the result is empty until something has been saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("history_prefs", 0).getString("history_list", "");
    }

    /** Saves one entry the way a user does: drawer Sound Test, a row, Save. */
    private static void saveFromSoundTest(Activity main, int row) throws Exception {
        drawer(main, R.id.sound_test);
        ((RecyclerView) main.findViewById(R.id.recycler_music)).getChildAt(row).performClick();
        Activity screen = AppRun.start(AppRun.nextStarted(main)).get();
        screen.findViewById(R.id.btn_fix_clean).performClick();
        // Lets the save finish before the next drawer navigation.
        AppRun.idle(100);
    }

    @Test
    public void historyListsAndDeletes() throws Exception {
        Activity main = AppRun.launch().get();
        // The list shows entries in save order, which the first/second assertions below depend on.
        saveFromSoundTest(main, 0);
        saveFromSoundTest(main, 1);
        drawer(main, R.id.history);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // With entries present, the empty image is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.emptyImage).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Clean Speaker", text(first, R.id.itemTitle));
        assertEquals("Manual mode", text(first, R.id.itemDescription));
        assertEquals("Sound Quality", text(first, R.id.itemLanguage));
        // The date column is two digits, two digits and four digits separated by slashes.
        assertTrue(text(first, R.id.itemCategory).matches("\\d\\d/\\d\\d/\\d{4}"));
        assertFalse(text(first, R.id.itemTime).isEmpty());
        assertEquals("Bass Boosted", text(list.getChildAt(1), R.id.itemLanguage));
        ImageView icon = first.findViewById(R.id.itemImage);
        for (int w = 0; w < 500 && icon.getDrawable() == null; w++) {
            Thread.sleep(20);
            AppRun.idle(10);
        }
        assertNotNull(icon.getDrawable());

        first.findViewById(R.id.itemDelete).performClick();
        // Lets the deletion reach both the adapter and the stored preference string.
        AppRun.idle(500);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bass Boosted", text(list.getChildAt(0), R.id.itemLanguage));
        assertFalse(history().contains("Sound Quality"));
        assertTrue(history().contains("Bass Boosted"));
    }

    @Test
    public void emptyHistory() throws Exception {
        Activity main = AppRun.launch().get();
        drawer(main, R.id.history);
        // With no saved history the empty image shows and the adapter is empty.
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyImage).getVisibility());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Starts the messaging service as the host does, with one event. */
    private static void deliver(ServiceController<MyFirebaseMessagingService> service, String action, Bundle extras) {
        Intent intent = new Intent(action).putExtras(extras);
        // Flags are 0 and startId is 1; the extras carry the message fields the service reads.
        service.withIntent(intent).startCommand(0, 1);
    }

    private ServiceController<MyFirebaseMessagingService> service() {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Created once; a test may deliver several events to the same instance.
        return Robolectric.buildService(MyFirebaseMessagingService.class, intent).create();
    }

    private static Bundle message(String title, String body, String picture) {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        // Title and body use the notification-payload keys, and picture is a plain data key;
        // leaving out both title and body makes a data-only message.
        if (title != null) extras.putString("gcm.n.title", title);
        if (body != null) extras.putString("gcm.n.body", body);
        if (picture != null) extras.putString("picture", picture);
        return extras;
    }

    private Notification awaitNotification() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting can happen off the test thread, so this polls up to about 5 s and returns the
        // first notification or null.
        for (int i = 0; i < 500; i++) {
            List<Notification> all = shadowOf(manager).getAllNotifications();
            if (!all.isEmpty()) return all.get(0);
            Thread.sleep(10);
        }
        return null;
    }

    private static void awaitLog(String tag, String text) throws Exception {
        // Polls up to about 5 s for a log line with the given tag that contains the text, and
        // fails otherwise.
        for (int i = 0; i < 500; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.msg.contains(text)) return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no log " + text);
    }

    @Test
    public void pushWithPicture() throws Exception {
        // Port 0 asks for any free local port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", exchange -> {
            // Content length is sent exactly, so the client reads the whole image.
            exchange.sendResponseHeaders(200, PNG.length);
            exchange.getResponseBody().write(PNG);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png";
            deliver(service(), "com.google.firebase.MESSAGING_EVENT", message("Clean now", "Water in the speaker?", url));
            Notification n = awaitNotification();
            assertNotNull(n);
            assertEquals("default", n.getChannelId());
            assertEquals("Clean now", n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Water in the speaker?", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
            // A fetched picture ends up as the big-picture extra.
            assertNotNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
            NotificationChannel channel = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("default");
            assertTrue(channel.shouldShowLights());
            assertTrue(channel.shouldVibrate());
            assertNotNull(channel.getSound());
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(SplashScreenActivity.class.getName(), open.getComponent().getClassName());
            // Tapping opens the splash screen and passes the picture URL along.
            assertEquals(url, open.getStringExtra("picture"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void pushFailedFetchDataOnlyAndToken() throws Exception {
        ServiceController<MyFirebaseMessagingService> service = service();
        // A data-only message posts nothing; the token event after it shows it was handled.
        deliver(service, "com.google.firebase.MESSAGING_EVENT", message(null, null, "x"));
        Bundle token = new Bundle();
        token.putString("token", "tok-1");
        deliver(service, "com.google.firebase.messaging.NEW_TOKEN", token);
        // Both events go to the same service instance, so once the token shows up in the log the
        // data-only message has been processed as well.
        awaitLog("MyFirebaseMessaging_1", "tok-1");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // A picture that cannot be fetched still leaves the notification, without the picture.
        int port;
        // Binds a free port and closes it at once, so a connection there is refused and the
        // picture fetch fails.
        try (ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        deliver(service, "com.google.firebase.MESSAGING_EVENT", message("Title", "Body", "http://127.0.0.1:" + port + "/p.png"));
        Notification n = awaitNotification();
        assertNotNull(n);
        assertEquals("Title", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification is still posted, just without a picture.
        assertNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
    }
}
