/*
 * Runs the cleaning screen. Tapping the status text plays a media resource through MediaPlayer,
 * but only while a wired headset is on, and starts a progress timer. Tapping the button, or
 * pausing the fragment, stops playback and resets the screen. The player, the Handler and the
 * binding are shared state: startCleaning creates or restarts the player, startProgress posts a
 * CleaningProgressTask on the handler, and stopCleaning and each reset branch remove every pending
 * handler message. Progress 0 is treated as idle and 100 as finished; a tap at 100 resets the bar
 * to 0 instead of starting again.
 */
package app.ui2;

import app.databinding.CleanFragmentBinding;
import app.util.SynchronizedLazy;
import app.binding.ViewBindingProvider;
import kotlin.jvm.internal.Ref;
import app.ads.CleaningProgressTask;
import util.NullChecks;
import viewutils.ViewLookup;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class CleanFragment2 extends HistoryFragment implements View.OnClickListener {
    public CleanFragmentBinding binding;
    public MediaPlayer mediaPlayer;
    /**
     * This Handler is bound to the thread that constructs the fragment. Progress tasks are posted
     * to it, so calling removeCallbacksAndMessages(null) on it cancels all of them at once.
     */
    public final Handler handler = new Handler();
    /**
     * The holder is created lazily through ViewBindingProvider(7, this). Each use in startCleaning
     * casts its value to AudioManager.
     */
    public final SynchronizedLazy audioManagerLazy = new SynchronizedLazy(new ViewBindingProvider(7, this));

    /**
     * Acts only while a wired headset is on. Without one, it either resets a finished run or shows
     * a toast.
     */
    public final void startCleaning() {
        if (((AudioManager) this.audioManagerLazy.getValue()).isWiredHeadsetOn()) {
            CleanFragmentBinding binding = this.binding;
            ProgressBar progressBar;
            // Playback starts only from progress 0, so a tap in the middle of a run starts nothing
            // new. A null binding or progress bar also skips this block.
            if (binding != null && (progressBar = binding.progressBar) != null && progressBar.getProgress() == 0) {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                // The first run creates the player and raises the volume. Later runs reuse the
                // existing player and skip the volume setup. Because stopCleaning releases and
                // nulls the player, the next start after a stop creates a new one.
                if (mediaPlayer == null) {
                    MediaPlayer create = MediaPlayer.create(getActivity(), 2131820552);
                    this.mediaPlayer = create;
                    NullChecks.checkNotNull(create);
                    create.setLooping(false);
                    MediaPlayer mediaPlayer2 = this.mediaPlayer;
                    NullChecks.checkNotNull(mediaPlayer2);
                    mediaPlayer2.setVolume(0.0F, Float.MAX_VALUE);
                    MediaPlayer mediaPlayer3 = this.mediaPlayer;
                    NullChecks.checkNotNull(mediaPlayer3);
                    mediaPlayer3.start();
                    MediaPlayer mediaPlayer4 = this.mediaPlayer;
                    NullChecks.checkNotNull(mediaPlayer4);
                    // The duration is in milliseconds and drives startProgress. For example, a
                    // 20000 ms clip gives 200 ms steps.
                    long duration = mediaPlayer4.getDuration();
                    long seconds = duration / 1000;
                    AudioManager audioManager = (AudioManager) this.audioManagerLazy.getValue();
                    // Stream 3 is AudioManager.STREAM_MUSIC. Its maximum index is read first, then
                    // applied with setStreamVolume after adjustVolume(1, 4).
                    int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                    AudioManager audioManager2 = (AudioManager) this.audioManagerLazy.getValue();
                    audioManager2.adjustVolume(1, 4);
                    AudioManager audioManager3 = (AudioManager) this.audioManagerLazy.getValue();
                    audioManager3.setStreamVolume(3, streamMaxVolume, 4);
                    startProgress(duration);
                } else {
                    startProgress(mediaPlayer.getDuration());
                    MediaPlayer mediaPlayer5 = this.mediaPlayer;
                    NullChecks.checkNotNull(mediaPlayer5);
                    mediaPlayer5.start();
                }
            }
            CleanFragmentBinding binding2 = this.binding;
            ProgressBar progressBar2;
            // This check runs after the start block, so a run already at 100 is reset to 0 and its
            // button reads "Clean now" again. A run that has just started at 0 is left alone.
            if (binding2 != null && (progressBar2 = binding2.progressBar) != null && progressBar2.getProgress() == 100) {
                this.handler.removeCallbacksAndMessages(null);
                CleanFragmentBinding binding3 = this.binding;
                ProgressBar progressBar4;
                if (binding3 != null && (progressBar4 = binding3.progressBar) != null) {
                    progressBar4.setProgress(0);
                }
                CleanFragmentBinding binding4 = this.binding;
                AppCompatButton appCompatButton3;
                if (binding4 != null && (appCompatButton3 = binding4.button) != null) {
                    appCompatButton3.setText("Clean now");
                }
            }
        } else {
            // Without a headset, a finished run is still reset so the screen returns to idle. Only
            // an unfinished or idle run gets the toast.
            CleanFragmentBinding cleanFragmentBinding = this.binding;
            ProgressBar progressBar3;
            if (cleanFragmentBinding != null && (progressBar3 = cleanFragmentBinding.progressBar) != null
                    && progressBar3.getProgress() == 100) {
                this.handler.removeCallbacksAndMessages(null);
                CleanFragmentBinding binding5 = this.binding;
                ProgressBar progressBar6;
                if (binding5 != null && (progressBar6 = binding5.progressBar) != null) {
                    progressBar6.setProgress(0);
                }
                CleanFragmentBinding binding6 = this.binding;
                AppCompatButton appCompatButton2;
                if (binding6 == null || (appCompatButton2 = binding6.button) == null) {
                    return;
                }
                appCompatButton2.setText("Clean now");
                return;
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(requireContext(), "Please Connect your headphone", 0).show();
        }
    }

    /**
     * Has no effect when no player exists, so calling it twice, or from onPause before any start,
     * changes nothing.
     */
    public final void stopCleaning() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            NullChecks.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            NullChecks.checkNotNull(mediaPlayer2);
            // The field is nulled right after release, so the released object is not reused and
            // the next start builds a new player.
            mediaPlayer2.release();
            this.mediaPlayer = null;
            // Removes any progress task still pending on the handler, so none runs after the stop.
            this.handler.removeCallbacksAndMessages(null);
            CleanFragmentBinding binding2 = this.binding;
            ProgressBar progressBar8;
            if (binding2 != null && (progressBar8 = binding2.progressBar) != null) {
                progressBar8.setProgress(0);
            }
            CleanFragmentBinding binding3 = this.binding;
            TextView textView6;
            if (binding3 != null && (textView6 = binding3.statusText) != null) {
                // Right after the reset above, this builds "0 %". The next block then replaces
                // that text with "Clean Now".
                StringBuilder sb5 = new StringBuilder();
                CleanFragmentBinding binding4 = this.binding;
                ProgressBar progressBar7;
                sb5.append((binding4 == null || (progressBar7 = binding4.progressBar) == null) ? null : Integer.valueOf(progressBar7.getProgress()));
                sb5.append(" %");
                textView6.setText(sb5.toString());
            }
            CleanFragmentBinding binding5 = this.binding;
            TextView textView5;
            if (binding5 != null && (textView5 = binding5.statusText) != null) {
                textView5.setText("Clean Now");
            }
            CleanFragmentBinding binding6 = this.binding;
            AppCompatButton appCompatButton6;
            if (binding6 != null && (appCompatButton6 = binding6.button) != null) {
                appCompatButton6.setText("Clean Now");
            }
            CleanFragmentBinding binding7 = this.binding;
            AppCompatButton appCompatButton5;
            if (binding7 == null || (appCompatButton5 = binding7.button) == null) {
                return;
            }
            // 4 is View.INVISIBLE: the button is hidden but keeps its layout space. startProgress
            // makes it visible again.
            appCompatButton5.setVisibility(4);
        }
    }

    /**
     * Splits the duration into 100 steps with integer division. For example, 20000 ms gives 200
     * and 150 ms gives 1, while any duration under 100 gives 0, so the task is posted with no
     * delay. The same step value is both the first delay and an argument to CleaningProgressTask.
     */
    public final void startProgress(long duration) {
        long j = duration / 100;
        // A new IntRef is made on each call and handed to the task.
        Ref.IntRef elapsedRef = new Ref.IntRef();
        CleanFragmentBinding binding = this.binding;
        AppCompatButton appCompatButton = binding != null ? binding.button : null;
        if (appCompatButton != null) {
            // 0 is View.VISIBLE, so the button is shown as soon as progress starts.
            appCompatButton.setVisibility(0);
        }
        this.handler.postDelayed(new CleaningProgressTask(elapsedRef, this, j, 2), j);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AppCompatButton appCompatButton;
        // This id is the one the button was looked up with in onCreateView. The button is made
        // visible first, and stopCleaning hides it again only if a player existed; otherwise it
        // stays visible.
        if (v != null && v.getId() == 2131296412) {
            CleanFragmentBinding binding = this.binding;
            AppCompatButton appCompatButton2;
            if (binding != null && (appCompatButton2 = binding.button) != null) {
                appCompatButton2.setVisibility(0);
            }
            stopCleaning();
            return;
        }
        // The only other handled id is the status text's. Clicks from any other view are ignored.
        if (v == null || v.getId() != 2131297102) {
            return;
        }
        CleanFragmentBinding binding2 = this.binding;
        ProgressBar progressBar;
        // Anything short of 100, including a missing binding or progress bar, goes to
        // startCleaning. A finished run is reset here whether or not a headset is on.
        if (binding2 == null || (progressBar = binding2.progressBar) == null || progressBar.getProgress() != 100) {
            startCleaning();
            return;
        }
        this.handler.removeCallbacksAndMessages(null);
        CleanFragmentBinding binding3 = this.binding;
        ProgressBar progressBar3;
        if (binding3 != null && (progressBar3 = binding3.progressBar) != null) {
            progressBar3.setProgress(0);
        }
        CleanFragmentBinding binding4 = this.binding;
        TextView textView2;
        if (binding4 != null && (textView2 = binding4.statusText) != null) {
            StringBuilder sb = new StringBuilder();
            CleanFragmentBinding binding5 = this.binding;
            ProgressBar progressBar2;
            // After the reset above, this shows "0 %".
            sb.append((binding5 == null || (progressBar2 = binding5.progressBar) == null) ? null : Integer.valueOf(progressBar2.getProgress()));
            sb.append(" %");
            textView2.setText(sb.toString());
        }
        CleanFragmentBinding binding6 = this.binding;
        if (binding6 == null || (appCompatButton = binding6.button) == null) {
            return;
        }
        appCompatButton.setText("Clean now");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Same pattern as the other fragments: i tracks the id being checked, so the exception
        // names the first view that is missing.
        View inflate = inflater.inflate(2131492929, container, false);
        int i = 2131296346;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewLookup.findChild(2131296346, inflate);
        if (lottieAnimationView != null) {
            i = 2131296412;
            AppCompatButton appCompatButton = (AppCompatButton) ViewLookup.findChild(2131296412, inflate);
            if (appCompatButton != null) {
                i = 2131296452;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(2131296452, inflate);
                if (progressBar != null) {
                    i = 2131296602;
                    ImageView imageView = (ImageView) ViewLookup.findChild(2131296602, inflate);
                    if (imageView != null) {
                        i = 2131297102;
                        TextView textView = (TextView) ViewLookup.findChild(2131297102, inflate);
                        if (textView != null) {
                            i = 2131297152;
                            if (((TextView) ViewLookup.findChild(2131297152, inflate)) != null) {
                                i = 2131297149;
                                if (((TextView) ViewLookup.findChild(2131297149, inflate)) != null) {
                                    // The Lottie view, the image view and two of the text views
                                    // are only checked for presence. The binding receives the
                                    // button, the progress bar and the status text.
                                    this.binding = new CleanFragmentBinding((ConstraintLayout) inflate, appCompatButton, progressBar, textView, 1);
                                    // Both clickable views use this fragment as their listener,
                                    // and onClick tells them apart by id.
                                    appCompatButton.setOnClickListener(this);
                                    CleanFragmentBinding binding = this.binding;
                                    TextView textView2;
                                    if (binding != null && (textView2 = binding.statusText) != null) {
                                        textView2.setOnClickListener(this);
                                    }
                                    CleanFragmentBinding binding2 = this.binding;
                                    if (binding2 != null) {
                                        return binding2.root;
                                    }
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        stopCleaning();
    }
}
