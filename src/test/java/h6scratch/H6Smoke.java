package h6scratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.example.speakercleanerbrightmobi.Activities.*;
import com.example.speakercleanerbrightmobi.R;
import me.tankery.lib.circularseekbar.CircularSeekBar;

@RunWith(RobolectricTestRunner.class)
public class H6Smoke {
    @Test
    public void earphone() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EarPhoneManualActivity.class);
        i.putExtra("type", "headset"); i.putExtra("mode", "Right");
        ActivityController<EarPhoneManualActivity> c = Robolectric.buildActivity(EarPhoneManualActivity.class, i).setup();
        EarPhoneManualActivity a = c.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Clean Right Side", ((TextView) a.findViewById(R.id.headhtext)).getText().toString());
        assertEquals(2, a.cleaner.sideMode);
        assertTrue(a.cleaner.earpieceMode);
        ((CircularSeekBar) a.findViewById(R.id.cbsstartThumbColor)).setProgress(100f);
        assertTrue(a.cleaner.playing);
        assertEquals(120, a.cleaner.frequency);
        Thread.sleep(200);
        c.pause();
        assertFalse(a.cleaner.playing);
        a.findViewById(R.id.saveHistoryButton).performClick();
        c.stop().destroy();
    }

    @Test
    public void cleaning() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CleaningSpeakerAGActivity.class);
        i.putExtra("TITLE", "Normal Pitch"); i.putExtra("POSITION", 0);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10000, 0));
        ActivityController<CleaningSpeakerAGActivity> c = Robolectric.buildActivity(CleaningSpeakerAGActivity.class, i).setup();
        CleaningSpeakerAGActivity a = c.get();
        a.getBinding().playButton.performClick();
        System.out.println("playing=" + a.playing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("progress=" + a.progressGBar.getProgress() + " text=" + a.tvGProgress.getText());
        a.getBinding().playButton.performClick();
        assertFalse(a.playing);
        a.getBinding().playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        System.out.println("progress=" + a.progressGBar.getProgress() + " text=" + a.tvGProgress.getText() + " save=" + a.getBinding().leftButton.getVisibility());
        c.pause();
        assertFalse(a.playing);
        a.getBinding().leftButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void selectAndPager() throws Exception {
        SelectModeGSpeakerActivity s = Robolectric.buildActivity(SelectModeGSpeakerActivity.class).setup().get();
        assertEquals(4, s.modeList.size());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SpeakerCleanerGActivity.class);
        i.putExtra("type", "speaker");
        SpeakerCleanerGActivity sp = Robolectric.buildActivity(SpeakerCleanerGActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sp.binding.viewPager.getAdapter().getCount());
        for (int k = 0; k < 3; k++) { sp.showInterstitialAd(sp); }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
