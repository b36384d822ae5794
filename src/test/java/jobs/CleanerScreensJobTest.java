/*
 * Works the cleaner screens end to end. Each test launches the app, taps a home card, checks that
 * the card asks for SpeakerCleanerGActivity with its type extra, starts that screen and uses its
 * pager's Auto and Manual pages. Auto runs are timed on the main looper's clock, one task at a
 * time from the tap on the status text, and the sound durations registered with ShadowMediaPlayer
 * set their pace. History is read back from the app's shared preferences. tearDown destroys the
 * cleaner screen and the launched screens so that no tone or timer reaches the next test.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.audio.TonePlayer;
import app.ui2.VolumeFragment;
import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity;
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SelectModeGSpeakerActivity;
import com.example.speakercleanerbrightmobi.Activities.SpeakerCleanerGActivity;
import com.example.speakercleanerbrightmobi.R;
import com.google.android.material.tabs.TabLayout;
import com.sdsmdg.harjot.crollerTest.Croller;
import me.tankery.lib.circularseekbar.CircularSeekBar;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The cleaner screens for speaker, headset and earbuds, from the home screen's cards. */
@RunWith(RobolectricTestRunner.class)
public class CleanerScreensJobTest {
    private Activity main;
    private Activity screen;
    /**
     * The last cleaner screen opened; tearDown destroys it if the test has not.
     */
    private ActivityController<? extends Activity> controller;
    private AudioManager audio;
    /**
     * Uptime of the last status tap, the zero point that step() measures from.
     */
    private long start;

    @Before
    public void setUp() throws Exception {
        // A fresh process: the app's tap counters start at 0.
        ParentGActivity.cleanClickCount = 0;
        ParentGActivity.interstitialCounter = 0;
        // A layout request moves the clock by one frame; 1 ms keeps the run near the app's pace.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        Context app = RuntimeEnvironment.getApplication();
        audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // These are the durations in ms that the player reports. An auto run takes one step per
        // hundredth of its sound, so 10000 ms gives the speaker's 100 ms step and 5000 ms gives
        // the headset's 50 ms step.
        sound(R.raw.clean_speaker, 10000);
        sound(R.raw.my_music, 5000);
        sound(R.raw.headset_clean, 5000);
        // The main screen stays open under every cleaner screen, and open() taps its cards.
        main = AppRun.launch().get();
    }

    @After
    public void tearDown() {
        // The cleaner screen too: a speaker Manual tone left playing would feed later tests' audio.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        AppRun.finish();
    }

    private static void sound(int raw, int millis) {
        // Only a data source equal to this URI, made of package and raw id, gets the registered
        // duration.
        String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw;
        // MediaInfo takes the duration and, here 0, the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** Taps a home card and opens the cleaner screen it asks for. */
    private void open(int card, String type) throws Exception {
        // A short idle lets the home screen settle before the tap.
        AppRun.idle(100);
        main.findViewById(card).performClick();
        Intent intent = AppRun.nextStarted(main);
        // Every card opens this one activity; only the type extra tells speaker, headset and
        // earbuds apart.
        assertEquals(SpeakerCleanerGActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        controller = AppRun.start(intent);
        screen = controller.get();
        AppRun.idle(100);
    }

    private void tab(int index) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(index).view.performClick();
        // Half a second lets the tab change the page and resume its fragment.
        AppRun.idle(500);
    }

    /** A view of the pager's current page. */
    private <T extends View> T page(int id) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // The pager keeps the fragments of neighbour pages too, so the resumed one whose view
            // sits directly in the pager is taken as the page shown; the result is null when none
            // matches.
            if (f.isResumed() && f.getView() != null && f.getView().getParent() == pager) return f.getView().findViewById(id);
        }
        return null;
    }

    /** Taps the status text and notes the time the run starts from. */
    private void tapStatus() {
        page(R.id.statusText).performClick();
        // Taken right after the tap, so the first step's delay counts from here.
        start = SystemClock.uptimeMillis();
    }

    /**
     * Runs the main looper one task at a time until the bar shows the given step, then checks the time since the tap:
     * one step each stepMillis, each late by at most the 1 ms frame its own layout request moves the clock. One task
     * at a time, a run of animation frames elsewhere (the main screen's promo icon, started by its real-time Timer;
     * each frame moves the clock too) cannot carry the clock, and the steps due meanwhile, past the step looked at.
     */
    private void step(int step, long stepMillis) {
        // runOneTask moves the clock to each task's due time, so elapsed reads the time the step
        // fell due; the cap ends the loop if the bar never gets there.
        for (int i = 0; i < 1_000_000 && progress() < step; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        long elapsed = SystemClock.uptimeMillis() - start;
        assertEquals(step, progress());
        // For step 50 at 100 ms a step, elapsed must fall between 5000 and 5050 ms.
        assertTrue(elapsed + " ms", elapsed >= step * stepMillis && elapsed <= step * (stepMillis + 1));
    }

    private int progress() {
        return this.<ProgressBar>page(R.id.progressBar).getProgress();
    }

    private String text(int id) {
        return this.<TextView>page(id).getText().toString();
    }

    private static String history() {
        // Mode 0 is MODE_PRIVATE, and the empty default comes back when nothing has been saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("history_prefs", 0).getString("history_list", "");
    }

    @Test
    public void speakerAutoCleansToCompleteAndSavesHistory() throws Exception {
        open(R.id.speakerCard, "speaker");
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("Auto", tabs.getTabAt(0).getText());
        assertEquals("Manual", tabs.getTabAt(1).getText());
        tapStatus();
        // Starting an auto run turns the music volume up to its maximum.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // One step per hundredth of the 10 s sound.
        step(50, 100);
        assertEquals("50 %", text(R.id.statusText));
        assertEquals("Stop", text(R.id.button));
        step(100, 100);
        assertEquals("100 %", text(R.id.statusText));
        assertEquals("Complete", text(R.id.button));
        // The entry's date is checked as dd/MM/yyyy for today in the default locale.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        // Title, mode, pitch and date must appear in that order in the stored text.
        assertTrue(history(), history().matches(".*Clean Speaker.*Auto mode.*Normal Pitch.*" + Pattern.quote(today) + ".*"));
        // Back finishes the screen.
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void speakerButtonResetsAndStopsAndEveryThirdStartShowsInterstitial() throws Exception {
        open(R.id.speakerCard, "speaker");
        tapStatus();
        step(100, 100);
        // The button resets a finished run.
        page(R.id.button).performClick();
        assertEquals(0, progress());
        assertEquals("0 %", text(R.id.statusText));
        // A second of idling shows that the reset run does not start again by itself.
        AppRun.idle(1000);
        assertEquals(0, progress());
        // The second start runs at once; the button stops it.
        tapStatus();
        step(10, 100);
        // Stopping mid-run puts the bar back to 0 and the status to Clean Now.
        page(R.id.button).performClick();
        assertEquals(0, progress());
        assertEquals("Clean Now", text(R.id.statusText));
        AppRun.idle(1000);
        assertEquals(0, progress());
        // The third start waits behind the interstitial's loading dialog; with no fill it closes and cleaning starts.
        Dialog before = ShadowDialog.getLatestDialog();
        tapStatus();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotSame(before, loading);
        assertTrue(loading.isShowing());
        // AppRun.step stops the clock 50 ms on, with the loading dialog still up and no progress
        // yet.
        AppRun.step(50);
        assertEquals(0, progress());
        AppRun.idle(1000);
        assertFalse(loading.isShowing());
        // Once the dialog closes, cleaning starts with no further tap.
        assertTrue(progress() > 0);
        assertEquals("Stop", text(R.id.button));
    }

    @Test
    public void headsetAndEarbudsAutoCleanWithHeadsetPlugged() throws Exception {
        // A wired headset counts as plugged for both the headset and the earbuds screens.
        audio.setWiredHeadsetOn(true);
        open(R.id.headsetCard, "headset");
        tapStatus();
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The headset sound is 5000 ms, so a step comes every 50 ms.
        step(50, 50);
        assertEquals("Stop", text(R.id.button));
        step(100, 50);
        assertEquals("Complete", text(R.id.button));
        AppRun.idle(1000);
        // One run, one entry.
        assertEquals(history(), 1, history().split("Clean Heaphone", -1).length - 1);
        // Tapping a finished run resets it and starts no new run.
        tapStatus();
        AppRun.idle(1000);
        assertEquals(0, progress());
        screen.findViewById(R.id.back).performClick();

        open(R.id.earbudsCard, "earbuds");
        tapStatus();
        step(50, 50);
        assertEquals("50 %", text(R.id.statusText));
        step(100, 50);
        assertEquals("Complete", text(R.id.button));
        tapStatus();
        // Here the reset is checked right after the tap, with no idle, and the button reads Clean
        // now.
        assertEquals(0, progress());
        assertEquals("Clean now", text(R.id.button));
        AppRun.idle(1000);
        assertEquals(0, progress());
    }

    @Test
    public void headsetAutoNeedsHeadsetAndStopsWhenUnplugged() throws Exception {
        open(R.id.earbudsCard, "earbuds");
        // Counting before the tap checks exactly one new toast, not a running total.
        int toasts = ShadowToast.shownToastCount();
        tapStatus();
        assertEquals("Please Connect your headphone", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // The refused tap starts nothing, even a second later.
        AppRun.idle(1000);
        assertEquals(0, progress());
        audio.setWiredHeadsetOn(true);
        tapStatus();
        step(20, 50);
        // Unplugging mid-run ends the run within 50 ms and hides its button.
        audio.setWiredHeadsetOn(false);
        AppRun.idle(50);
        assertEquals(0, progress());
        assertEquals("Clean Now", text(R.id.statusText));
        assertEquals(View.INVISIBLE, page(R.id.button).getVisibility());
        AppRun.idle(1000);
        assertEquals(0, progress());
        screen.findViewById(R.id.back).performClick();

        // Reset so that the later toast count and latest text come from the headset screen alone.
        ShadowToast.reset();
        open(R.id.headsetCard, "headset");
        toasts = ShadowToast.shownToastCount();
        tapStatus();
        assertEquals("Please Connect your headphone", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        audio.setWiredHeadsetOn(true);
        tapStatus();
        step(20, 50);
        audio.setWiredHeadsetOn(false);
        AppRun.idle(50);
        assertEquals(0, progress());
        // Five seconds cover the whole headset sound, and in that time an unplugged run must
        // neither resume nor save history.
        AppRun.idle(5000);
        assertEquals(0, progress());
        assertFalse(history().contains("Clean Heaphone"));
    }

    /** Robolectric's audio manager leaves suggested-stream steps out; this steps the stream as a device does. */
    @Implements(AudioManager.class)
    public static class StepAudioManager extends ShadowAudioManager {
        @Implementation
        protected void adjustSuggestedStreamVolume(int direction, int stream, int flags) {
            // Routes the suggested-stream call to adjustStreamVolume, which the base shadow
            // carries out, so each button tap moves the stream level.
            adjustStreamVolume(stream, direction, flags);
        }
    }

    @Test
    @Config(shadows = StepAudioManager.class)
    public void speakerManualPlaysToneAndSetsAlarmVolume() throws Exception {
        open(R.id.speakerCard, "speaker");
        // Dialog count before any page change, used later to find the interstitial's loading
        // dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tab(1);
        VolumeFragment fragment = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Keeps the last VolumeFragment found, which must then be the resumed one.
            if (f instanceof VolumeFragment) fragment = (VolumeFragment) f;
        }
        assertTrue(fragment.isResumed());
        TonePlayer tone = fragment.tonePlayer;
        // The croller at 30 toasts its value and starts the tone at frequency 50; setting it to 10
        // later gives 30.
        this.<Croller>page(R.id.croller).setProgress(30);
        assertEquals("30", ShadowToast.getTextOfLatestToast());
        assertTrue(tone.playing);
        assertEquals(50, tone.frequency);
        // The float 600 reaches the tone as amplitude 600.
        this.<CircularSeekBar>page(R.id.circularSeekBar).setProgress(600f);
        assertEquals(600, tone.amplitude);
        // The seek bar sets the alarm stream, not music.
        this.<SeekBar>page(R.id.seekBar).setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        // From 3, button4 then button leave the alarm at 5, and button1 and button3 each take it
        // one lower; these steps need StepAudioManager.
        page(R.id.button4).performClick();
        page(R.id.button).performClick();
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        page(R.id.button1).performClick();
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        page(R.id.button3).performClick();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        // Leaving the page stops the tone.
        tab(0);
        assertFalse(tone.playing);
        // Back on the page, pausing the screen stops it too.
        tab(1);
        this.<Croller>page(R.id.croller).setProgress(10);
        assertTrue(tone.playing);
        assertEquals(30, tone.frequency);
        // One of the three page changes went through the interstitial's loading dialog, closed with no fill.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        controller.pause();
        assertFalse(tone.playing);
    }

    @Test
    public void speakerManualSavesChoosesModeAndSetsPresets() throws Exception {
        // The mode player's sound is 1 s, so the 1.5 s idle below plays it to the end.
        sound(R.raw.url2, 1000);
        // A maximum of 15 fixes the levels the presets must give: Low 4, Medium 8, Max 15, Mute 0.
        shadowOf(audio).setStreamMaxVolume(15);
        open(R.id.speakerCard, "speaker");
        tab(1);
        int[] presets = {R.id.presetLow, R.id.presetMedium, R.id.presetMax, R.id.presetMute};
        int[] levels = {4, 8, 15, 0};
        for (int i = 0; i < presets.length; i++) {
            page(presets[i]).performClick();
            assertEquals(levels[i], audio.getStreamVolume(AudioManager.STREAM_ALARM));
            // The seek bar follows each preset, not just the stream.
            assertEquals(levels[i], this.<SeekBar>page(R.id.seekBar).getProgress());
        }

        page(R.id.saveHistoryButton).performClick();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(history(), history().matches(".*\"Clean Speaker\".*\"Manual mode\".*\"Normal Pitch\".*"));

        // Choose mode -> a mode played to 100 % -> Save.
        page(R.id.chooseMode).performClick();
        Intent intent = AppRun.nextStarted(screen);
        assertEquals(SelectModeGSpeakerActivity.class.getName(), intent.getComponent().getClassName());
        Activity modes = AppRun.start(intent).get();
        AppRun.idle(100);
        ((RecyclerView) modes.findViewById(R.id.recycler_view_mode_option)).getChildAt(1).performClick();
        // The mode row tapped just before, the second one, becomes the Medium Pitch entry in
        // history; this starts the screen it asks for.
        Activity cleaning = AppRun.start(AppRun.nextStarted(modes)).get();
        cleaning.findViewById(R.id.btn_play).performClick();
        AppRun.idle(1500);
        assertEquals("100 %", ((TextView) cleaning.findViewById(R.id.speakertextPercent)).getText().toString());
        // The fix button is visible at 100 %, and tapping it leads to the second history entry.
        assertEquals(View.VISIBLE, cleaning.findViewById(R.id.btn_fix_clean).getVisibility());
        cleaning.findViewById(R.id.btn_fix_clean).performClick();

        // Opens the history list through the main screen's drawer, using a helper from another
        // test class.
        TipsHistoryPushJobTest.drawer(main, R.id.history);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Two entries, in the order saved: the Manual save, then the mode run.
        assertEquals(2, list.getAdapter().getItemCount());
        String[] pitches = {"Normal Pitch", "Medium Pitch"};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals("Clean Speaker", ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());
            assertEquals("Manual mode", ((TextView) row.findViewById(R.id.itemDescription)).getText().toString());
            assertEquals(pitches[i], ((TextView) row.findViewById(R.id.itemLanguage)).getText().toString());
        }
    }

    @Test
    public void earbudsAndHeadsetManualChooseSideAndOpenManualScreen() throws Exception {
        open(R.id.earbudsCard, "earbuds");
        tab(1);
        Spinner spinner = page(R.id.spinner);
        // The row shown at first, "Both", is greyed until a choice is made.
        TextView first = (TextView) spinner.getSelectedView();
        assertEquals("Both", first.getText().toString());
        assertEquals(screen.getColor(R.color.gray), first.getCurrentTextColor());
        spinner.setSelection(1);
        AppRun.idle(500);
        // Choosing a row toasts its text and turns the greyed first row dark.
        assertEquals("Right", ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getColor(R.color.effective_black), first.getCurrentTextColor());
        this.<RadioGroup>page(R.id.sradio).check(R.id.radioButton2);
        page(R.id.button).performClick();
        Intent intent = AppRun.nextStarted(screen);
        assertEquals(EarPhoneManualActivity.class.getName(), intent.getComponent().getClassName());
        // For earbuds the type extra becomes buds, not the card's earbuds.
        assertEquals("buds", intent.getStringExtra("type"));
        assertEquals("Left", intent.getStringExtra("mode"));
        screen.findViewById(R.id.back).performClick();

        open(R.id.headsetCard, "headset");
        tab(1);
        spinner = page(R.id.spinner);
        // Index 2 is Left, as the toast shows; index 1 was Right.
        spinner.setSelection(2);
        AppRun.idle(500);
        assertEquals("Left", ShadowToast.getTextOfLatestToast());
        page(R.id.button).performClick();
        intent = AppRun.nextStarted(screen);
        assertEquals("headset", intent.getStringExtra("type"));
        assertEquals("Left", intent.getStringExtra("mode"));
    }
}
