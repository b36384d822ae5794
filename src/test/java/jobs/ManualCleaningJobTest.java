/*
 * Robolectric tests that walk the app from the home screen into the earphone manual cleaning
 * screen, then through the pitch-mode list, the playback screen and the drawer's music test. Two
 * static shadow listeners feed shared test state. One records the PCM written to any AudioTrack
 * and the other collects every MediaPlayer created, so assertions can inspect tones and players
 * that the screens build internally. setUp resets the interstitial counter, fixes stream maxima
 * and launches the main screen. tearDown destroys the manual screen before unregistering the
 * recorder, so its tone-feeding thread is gone first. Any sound a screen plays must be registered
 * with sound() before the tap that creates its player.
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
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.PollingRunnable;
import app.audio.TonePlayer;
import com.example.speakercleanerbrightmobi.Activities.CleaningSpeakerAGActivity;
import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity;
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SelectModeGSpeakerActivity;
import com.example.speakercleanerbrightmobi.R;
import com.google.android.material.tabs.TabLayout;
import com.sdsmdg.harjot.crollerTest.Croller;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import me.tankery.lib.circularseekbar.CircularSeekBar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Manual earphone cleaning, pitch modes and manual playback, music test. */
@RunWith(RobolectricTestRunner.class)
public class ManualCleaningJobTest {
    private AudioManager audio;
    private Activity main;
    private ActivityController<? extends Activity> manualController;
    /**
     * Copies of at most the first four PCM buffers written to any AudioTrack. Writes arrive from
     * the tone-feeding thread, so every access synchronizes on this list.
     */
    private final List<byte[]> written = new ArrayList<>();
    /**
     * Counts every write, including those past the four kept, so a test can prove that writing has
     * stopped.
     */
    private final AtomicInteger writes = new AtomicInteger();
    /**
     * Keeps a clone, so a later change to the passed array cannot alter a stored sample.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener recorder = (track, data, format) -> {
        writes.incrementAndGet();
        synchronized (written) {
            if (written.size() < 4) written.add(data.clone());
        }
    };
    /**
     * Every MediaPlayer created during a test, in creation order; the last entry is the player
     * that the most recent play tap made.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The counter is static, so it is zeroed here to start interstitial pacing from the same
        // point in every test.
        ParentGActivity.interstitialCounter = 0;
        audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Registered before launch so the very first tone writes are captured.
        ShadowAudioTrack.addAudioDataListener(recorder);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The volume assertions below rely on this fixed maximum.
        shadowOf(audio).setStreamMaxVolume(15);
        main = AppRun.launch().get();
    }

    @After
    public void tearDown() {
        // Ends any poll thread still feeding a tone.
        if (manualController != null) manualController.pause().stop().destroy();
        // ShadowAudioTrack keeps listeners statically, so without removal this recorder would keep
        // collecting during later tests.
        ShadowAudioTrack.removeAudioDataListener(recorder);
        AppRun.finish();
    }

    /**
     * Must build the same resource URI form the screens use, because both the shadow's media
     * lookup and the data-source assertions compare against it.
     */
    private static String uri(int raw) {
        return "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw;
    }

    /** Registers one bundled sound with its length; an unregistered sound cannot be created. */
    private static void sound(int raw, int millis) {
        // MediaInfo takes the duration and a preparation delay; the delay of 0 lets prepare
        // complete at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri(raw)), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    private static String history() {
        // Mode 0 is MODE_PRIVATE; an empty string comes back when nothing has been saved yet.
        return RuntimeEnvironment.getApplication().getSharedPreferences("history_prefs", 0).getString("history_list", "");
    }

    /** Home card -> cleaner screen -> Manual tab -> side radio -> Start -> the manual screen. */
    private EarPhoneManualActivity manual(int card, int radio) throws Exception {
        main.findViewById(card).performClick();
        Activity cleaner = AppRun.start(AppRun.nextStarted(main)).get();
        // Lets the newly started cleaner screen lay out before its tab is tapped.
        AppRun.idle(100);
        ((TabLayout) cleaner.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        // Gives the pager time to settle on the Manual page so that page() finds its fragment.
        AppRun.idle(500);
        page(cleaner, radio).performClick();
        page(cleaner, R.id.button).performClick();
        // Checks the target class before launching, so a wrong navigation fails here rather than
        // with a cast error below.
        Intent intent = AppRun.nextStarted(cleaner);
        assertEquals(EarPhoneManualActivity.class.getName(), intent.getComponent().getClassName());
        // Kept in a field so tearDown, or a test that opens a second screen, can destroy it.
        manualController = AppRun.start(intent);
        AppRun.idle(100);
        return (EarPhoneManualActivity) manualController.get();
    }

    /** A view of the pager's current page. */
    private static View page(Activity screen, int id) {
        // Matches a fragment whose root view sits directly in the pager and is resumed, then
        // returns its first such view. It returns null when nothing matches, and the caller's
        // click then fails with NullPointerException.
        ViewPager pager = screen.findViewById(R.id.viewPager);
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null && f.getView().getParent() == pager) return f.getView().findViewById(id);
        }
        return null;
    }

    private byte[] toneSample() throws Exception {
        // Polls for up to about 10 s (1000 × 10 ms) until two buffers exist, then returns the
        // second one.
        for (int i = 0; i < 1000; i++) {
            synchronized (written) {
                if (written.size() >= 2) return written.get(1);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no tone written");
    }

    /** Peak level of the left (0) or right (1) channel of 16-bit stereo PCM. */
    private static int peak(byte[] pcm, int channel) {
        int peak = 0;
        // Frames are 4 bytes of interleaved little-endian 16-bit samples: left at offsets 0–1 and
        // right at 2–3. For example, bytes 0x34 and 0x12 give 0x1234 = 4660, and bytes 0x00 and
        // 0x80 give the short −32768, whose absolute value is 32768 once widened to int. A
        // trailing partial sample is skipped by the i + 1 bound.
        for (int i = channel * 2; i + 1 < pcm.length; i += 4) peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))));
        return peak;
    }

    private static int streamOf(TonePlayer player) {
        // The stream the track's attributes route to, which tells alarm routing apart from
        // voice-call routing.
        return player.track.getAudioAttributes().getVolumeControlStream();
    }

    @Test
    public void manualEarbudsCleaning() throws Exception {
        // An enabled adapter is what sends the buds path through Bluetooth SCO and the alarm
        // stream.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Earbuds card plus radioButton3 selects the right side.
        EarPhoneManualActivity screen = manual(R.id.earbudsCard, R.id.radioButton3);
        TonePlayer tone = screen.cleaner;
        assertEquals("Clean Right Side", ((TextView) screen.findViewById(R.id.headhtext)).getText().toString());
        assertTrue(tone.bluetoothSco);
        assertTrue(audio.isBluetoothScoOn());
        assertEquals(AudioManager.STREAM_ALARM, streamOf(tone));

        ((CircularSeekBar) screen.findViewById(R.id.cbsstartThumbColor)).setProgress(480f);
        assertEquals(500, tone.frequency);
        assertTrue(tone.playing);
        byte[] pcm = toneSample();
        // Right side only: the left channel must be silent while the right one carries signal.
        assertEquals(0, peak(pcm, 0));
        assertTrue(peak(pcm, 1) > 0);

        ((Croller) screen.findViewById(R.id.bassSeekBar)).setProgress(30);
        // Pins the bass dial mapping: a position of 30 gives a rounded strength of 600.
        assertEquals(600, tone.bassBoost.getRoundedStrength());

        ((SeekBar) screen.findViewById(R.id.volumeSeekBar)).setProgress(5);
        // The bar sets the voice-call stream even though this tone plays on the alarm stream, and
        // it toasts the new value.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        assertEquals("5", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.saveHistoryButton).performClick();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The saved history must hold the type, mode and pitch labels as quoted strings in this
        // order, plus the screen's own date string.
        assertTrue(history(), history().matches(".*\"Clean Earbuds\".*\"Manual mode\".*\"Desired Pitch\".*"));
        assertTrue(history().contains(screen.getDateString()));

        manualController.pause();
        assertFalse(tone.playing);
        // The feeding thread ends once it sees the player stopped (a write under way then may still land).
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().equals(PollingRunnable.class.getName())) {
                    thread.join(10_000);
                    assertFalse(thread.isAlive());
                    break;
                }
            }
        }
        // An unchanged write count across 100 ms proves that no feeder is still writing.
        int fed = writes.get();
        Thread.sleep(100);
        assertEquals(fed, writes.get());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sideSelectionAndStream() throws Exception {
        // Buds without an enabled adapter: the label keeps its layout text, no SCO, both sides.
        EarPhoneManualActivity buds = manual(R.id.earbudsCard, R.id.radioButton2);
        assertEquals("Clean Both Side", ((TextView) buds.findViewById(R.id.headhtext)).getText().toString());
        assertFalse(buds.cleaner.bluetoothSco);
        // Side mode 3 means both channels.
        assertEquals(3, buds.cleaner.sideMode);
        // Destroys the first screen now, because manual() replaces manualController and tearDown
        // would only destroy the second one.
        manualController.pause().stop().destroy();

        // Any other type: the earpiece stream and the chosen side only.
        EarPhoneManualActivity headset = manual(R.id.headsetCard, R.id.radioButton2);
        assertEquals("Clean Left Side", ((TextView) headset.findViewById(R.id.headhtext)).getText().toString());
        assertEquals(AudioManager.STREAM_VOICE_CALL, streamOf(headset.cleaner));
        ((CircularSeekBar) headset.findViewById(R.id.cbsstartThumbColor)).setProgress(200f);
        byte[] pcm = toneSample();
        // Left only: signal on channel 0 and silence on channel 1.
        assertTrue(peak(pcm, 0) > 0);
        assertEquals(0, peak(pcm, 1));
    }

    @Test
    public void noHeadsetPresetsAndConnectDialog() throws Exception {
        // No wired headset has been set, so this screen behaves as having no headset.
        EarPhoneManualActivity screen = manual(R.id.headsetCard, R.id.radioButton);
        SeekBar bar = screen.findViewById(R.id.volumeSeekBar);
        // Seeds the volume so the next assertion can show that the bar left it untouched.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 3, 0);
        bar.setProgress(7);
        assertEquals("Please Connect your headphone", ShadowToast.getTextOfLatestToast());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));

        int[] buttons = {R.id.zeroPercent, R.id.twentyfourPercent, R.id.fiftyPercent, R.id.sixtyPercent};
        // Volumes and bar positions differ pairwise, e.g. fiftyPercent gives volume 4 with the bar
        // at 6; presets apply even without a headset.
        int[] volumes = {0, 2, 4, 8};
        int[] positions = {0, 4, 6, 8};
        for (int i = 0; i < 4; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(volumes[i], audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
            assertEquals(positions[i], bar.getProgress());
        }

        // Headphone entry for a non-buds type.
        screen.findViewById(R.id.saveHistoryButton).performClick();
        // A non-buds type saves as a headphone entry.
        assertTrue(history().contains("\"Clean Headphone\""));

        // Choose mode without a wired headset: the connect dialog; its buttons work as wired.
        screen.findViewById(R.id.chooseMode).performClick();
        // The connect dialog is the one most recently shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertEquals("Please Connect your headphone", ShadowToast.getTextOfLatestToast());
        // Cancel opens nothing: no activity was started from the manual screen.
        assertNull(AppRun.nextStarted(screen));
        dialog.findViewById(R.id.btnConnect).performClick();
        assertFalse(dialog.isShowing());

        // With a wired headset the bar sets the voice-call volume.
        audio.setWiredHeadsetOn(true);
        bar.setProgress(6);
        // With the headset on, the bar's value becomes the stream volume directly.
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        assertEquals("6", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.chooseMode).performClick();
        Intent intent = AppRun.nextStarted(screen);
        assertEquals(SelectModeGSpeakerActivity.class.getName(), intent.getComponent().getClassName());
        // The mode list receives the screen's title as its TITLE extra.
        assertEquals("Headphone Manual", intent.getStringExtra("TITLE"));
    }

    /** From the manual headset screen with a wired headset: choose mode -> the pitch list. */
    private Activity pitchModes() throws Exception {
        // Set before launch so choose mode goes straight to the list instead of opening the
        // connect dialog.
        audio.setWiredHeadsetOn(true);
        EarPhoneManualActivity screen = manual(R.id.headsetCard, R.id.radioButton);
        screen.findViewById(R.id.chooseMode).performClick();
        Activity modes = AppRun.start(AppRun.nextStarted(screen)).get();
        AppRun.idle(100);
        return modes;
    }

    @Test
    public void pitchModesList() throws Exception {
        Activity modes = pitchModes();
        RecyclerView list = modes.findViewById(R.id.recycler_view_mode_option);
        String[] titles = {"Normal Pitch", "Medium Pitch", "Medium High Pitch", "High Pitch"};
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // Scrolls each row into view, because findViewByPosition returns null for rows that
            // are not laid out.
            list.scrollToPosition(i);
            AppRun.idle(100);
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.modeTitle)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.subtitleText)).getText().toString().startsWith("This sound use"));
        }
        list.getLayoutManager().findViewByPosition(2).performClick();
        Intent intent = AppRun.nextStarted(modes);
        assertEquals(CleaningSpeakerAGActivity.class.getName(), intent.getComponent().getClassName());
        // The clicked pitch becomes TITLE, the screen title is passed on as TITLE2, and the row
        // index 2 becomes POSITION.
        assertEquals("Medium High Pitch", intent.getStringExtra("TITLE"));
        assertEquals("Headphone Manual", intent.getStringExtra("TITLE2"));
        assertEquals(2, intent.getIntExtra("POSITION", -1));
    }

    private static String percent(Activity screen) {
        // The percent label that the playback screen advances while the track plays.
        return ((TextView) screen.findViewById(R.id.speakertextPercent)).getText().toString();
    }

    @Test
    public void manualPlayback() throws Exception {
        // Registered before the tap, because an unregistered sound cannot be created.
        sound(R.raw.url2, 10000);
        Activity modes = pitchModes();
        ((RecyclerView) modes.findViewById(R.id.recycler_view_mode_option)).getChildAt(1).performClick();
        ActivityController<? extends Activity> controller = AppRun.start(AppRun.nextStarted(modes));
        Activity screen = controller.get();
        assertEquals("Medium Pitch", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());

        screen.findViewById(R.id.btn_play).performClick();
        // The player just created by the play tap.
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(uri(R.raw.url2)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals("Pause", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
        // The first step comes one hundredth of the 10 s track after play.
        AppRun.step(80);
        // With 10000 ms / 100 = 100 ms per step, 80 ms is still before the first step (0 %) and
        // 120 ms is past it (1 %).
        assertEquals("0 %", percent(screen));
        AppRun.step(40);
        assertEquals("1 %", percent(screen));
        AppRun.idle(500);
        ProgressBar bar = screen.findViewById(R.id.circle_progress);
        assertTrue(bar.getProgress() > 1);
        // The progress bar and the label are advanced together and must agree.
        assertEquals(bar.getProgress() + " %", percent(screen));

        screen.findViewById(R.id.btn_fix_clean).performClick();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(history(), history().matches(".*\"Clean Headphone\".*\"Manual mode\".*\"Medium Pitch\".*"));
        assertTrue(screen.isFinishing());
        controller.pause();
        // Pausing the screen releases the player, which puts it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void playPauseStopAndPauseScreen() throws Exception {
        sound(R.raw.url1, 10000);
        Activity modes = pitchModes();
        ((RecyclerView) modes.findViewById(R.id.recycler_view_mode_option)).getChildAt(0).performClick();
        ActivityController<? extends Activity> controller = AppRun.start(AppRun.nextStarted(modes));
        Activity screen = controller.get();
        View play = screen.findViewById(R.id.btn_play);
        play.performClick();
        MediaPlayer player = players.get(players.size() - 1);
        AppRun.idle(500);
        // Progress at the moment of pausing, e.g. "5 %".
        String done = percent(screen);
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals("Play", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
        AppRun.idle(1000);
        // A full second while paused leaves the label unchanged, so no steps run during a pause.
        assertEquals(done, percent(screen));
        // Resuming takes the next step at once.
        play.performClick();
        assertTrue(player.isPlaying());
        AppRun.idle(0);
        // Continuing the example, "5 %" gives 5, so the immediate step on resume must show 6 %.
        int resumed = Integer.parseInt(done.split(" ")[0]) + 1;
        assertEquals(resumed + " %", percent(screen));
        // A pause and resume within one step leaves one chain of steps: one at once, the next a step later.
        play.performClick();
        play.performClick();
        AppRun.step(150);
        // In 150 ms one chain adds two steps, one at once and one after 100 ms; a duplicated chain
        // would show more.
        assertEquals((resumed + 2) + " %", percent(screen));

        screen.findViewById(R.id.btn_refresh).performClick();
        assertEquals("0 %", percent(screen));
        // Refresh resets the label and releases the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        AppRun.idle(1000);
        // A second later it still reads 0 %, so no stray steps survive the reset.
        assertEquals("0 %", percent(screen));

        // Pausing the screen releases the player; the next tap starts afresh, and runs on to Save.
        play.performClick();
        MediaPlayer second = players.get(players.size() - 1);
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        controller.resume();
        play.performClick();
        assertTrue(players.get(players.size() - 1).isPlaying());
        // 12 s exceeds the 10 s track, so progress must reach 100 % and reveal Save.
        AppRun.idle(12000);
        assertEquals("100 %", percent(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_fix_clean).getVisibility());
    }

    @Test
    public void musicTest() throws Exception {
        // The mid-range sound, registered as 4 s long, must exist before its screen's play tap.
        sound(R.raw.mid_range, 4000);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.back).performClick();
        // Drives the drawer animation by hand: 50 rounds of computeScroll plus 20 ms idle.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            AppRun.idle(20);
        }
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));
        main.findViewById(R.id.sound_test).performClick();
        AppRun.idle(500);
        RecyclerView list = main.findViewById(R.id.recycler_music);
        String[][] rows = {
            {"Sound Quality", "Test speaker sound quality volume"}, {"Bass Boosted", "Test the bass volume"},
            {"Mid Range", "Test the mid range volume"}, {"High Range", "Test the high range volume"},
            {"Frequency Test", "Test the frequency"}, {"Channel Level", "Test the channel level volume"}};
        assertEquals(6, list.getAdapter().getItemCount());
        // Only laid-out children are checked, and their index equals their position because the
        // list is unscrolled.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.songTitle)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.songSize)).getText().toString());
        }
        list.getChildAt(2).performClick();
        Intent intent = AppRun.nextStarted(main);
        assertEquals(CleaningSpeakerAGActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Mid Range", intent.getStringExtra("TITLE"));
        // The third row's POSITION is 4, not its row index 2.
        assertEquals(4, intent.getIntExtra("POSITION", -1));
        Activity screen = AppRun.start(intent).get();
        screen.findViewById(R.id.btn_play).performClick();
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(uri(R.raw.mid_range)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        // No TITLE2: a speaker entry.
        screen.findViewById(R.id.btn_fix_clean).performClick();
        // Without a TITLE2 extra the entry is saved as a speaker cleaning.
        assertTrue(history(), history().matches(".*\"Clean Speaker\".*\"Manual mode\".*\"Mid Range\".*"));
    }
}
