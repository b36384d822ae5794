/*
 * Plays a sound through a wired headset while a progress bar advances, and resets or stops that
 * run when the user taps. onCreateView checks the layout and sends taps on the button and on the
 * status text to onClick. A status tap goes to checkHeadset, which starts playback and calls
 * startProgress when progress is 0, and resets the bar when it is 100. startProgress posts a
 * CleaningProgressTask on the shared handler. stopCleaning, run from the button and from onPause,
 * releases the player, cancels everything pending on that handler and restores the idle labels.
 * The binding, player and handler fields carry the state these methods share.
 */
package app.ui2;

import app.binding.ViewBindingProvider;

import app.util.SynchronizedLazy;

import app.ads.CleaningProgressTask;

import viewutils.ViewLookup;

import app.databinding.CleanFragmentBinding;

import kotlin.jvm.internal.Ref;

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
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.example.speakercleanerbrightmobi.R;

public final class CleanFragment extends Fragment implements View.OnClickListener {

    /**
     * Set only by onCreateView; every later method checks it for null before touching a view, so a
     * call made before the view exists leaves the UI untouched.
     */
    public CleanFragmentBinding binding;

    /**
     * Non-null only from its creation in checkHeadset until its release in stopCleaning;
     * stopCleaning treats null as nothing to stop.
     */
    public MediaPlayer player;
    /**
     * The value is produced on the first getValue and reused after that; every caller casts it to
     * AudioManager.
     */
    public final SynchronizedLazy audioManagerLazy = new SynchronizedLazy(new ViewBindingProvider(6, this));
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Progress ticks are posted here, and every reset clears them with
     * removeCallbacksAndMessages(null), which drops all pending callbacks at once.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.clean_fragment, container, false);
        // i always holds the ID being checked, so a failed lookup names the first missing view;
        // e.g. if act and button exist but progressBar does not, the exception carries the
        // progressBar resource name.
        int i = R.id.act;
        if (((LottieAnimationView) ViewLookup.findChild(R.id.act, rootView)) != null) {
            i = R.id.button;
            AppCompatButton button = (AppCompatButton) ViewLookup.findChild(R.id.button, rootView);
            if (button != null) {
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(R.id.progressBar, rootView);
                if (progressBar != null) {
                    i = R.id.spp;
                    if (((ImageView) ViewLookup.findChild(R.id.spp, rootView)) != null) {
                        i = R.id.statusText;
                        TextView statusText = (TextView) ViewLookup.findChild(R.id.statusText, rootView);
                        if (statusText != null) {
                            i = R.id.subtitleText;
                            if (((TextView) ViewLookup.findChild(R.id.subtitleText, rootView)) != null) {
                                i = R.id.titleText;
                                if (((TextView) ViewLookup.findChild(R.id.titleText, rootView)) != null) {
                                    // The binding keeps only the root, button, progress bar and
                                    // status text; the other views are checked for presence and
                                    // then dropped.
                                    this.binding = new CleanFragmentBinding((ConstraintLayout) rootView, button, progressBar, statusText, 0);
                                    button.setOnClickListener(this);
                                    CleanFragmentBinding cleanFragmentBinding = this.binding;
                                    TextView statusView;
                                    // The button and the status text both report to this
                                    // fragment's onClick, which tells them apart by view ID.
                                    if (!(cleanFragmentBinding == null || (statusView = cleanFragmentBinding.statusText) == null)) {
                                        statusView.setOnClickListener(this);
                                    }
                                    CleanFragmentBinding cleanFragmentBinding2 = this.binding;
                                    if (cleanFragmentBinding2 != null) {
                                        return cleanFragmentBinding2.root;
                                    }
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onClick(View view) {
        AppCompatButton appCompatButton = null;
        // The button is made visible before stopCleaning runs; if a player exists, stopCleaning
        // hides it again, so the button stays visible only when nothing was playing.
        if (view != null && view.getId() == R.id.button) {
            CleanFragmentBinding cleanFragmentBinding = this.binding;
            if (cleanFragmentBinding != null) {
                appCompatButton = cleanFragmentBinding.button;
            }
            if (appCompatButton != null) {
                appCompatButton.setVisibility(View.VISIBLE);
            }
            stopCleaning();
        } else if (view != null && view.getId() == R.id.statusText) {
            CleanFragmentBinding cleanFragmentBinding2 = this.binding;
            ProgressBar progressBar;
            // Any progress other than 100, and also a missing binding, is handed to checkHeadset;
            // only a full bar is reset here.
            if (cleanFragmentBinding2 == null || (progressBar = cleanFragmentBinding2.progressBar) == null || progressBar.getProgress() != 100) {

                checkHeadset();
                return;
            }
            handler.removeCallbacksAndMessages(null);
            CleanFragmentBinding cleanFragmentBinding3 = this.binding;
            if (!(cleanFragmentBinding3 == null || (progressBar = cleanFragmentBinding3.progressBar) == null)) {
                progressBar.setProgress(0);
            }
            CleanFragmentBinding cleanFragmentBinding4 = this.binding;
            TextView statusText;
            if (!(cleanFragmentBinding4 == null || (statusText = cleanFragmentBinding4.statusText) == null)) {
                CleanFragmentBinding progressBinding = this.binding;
                // Read back after setProgress(0), so the status text becomes "0 %".
                Integer progress = (progressBinding == null || (progressBar = progressBinding.progressBar) == null) ? null : progressBar.getProgress();
                statusText.setText(new StringBuilder().append(progress).append(" %").toString());
            }
            CleanFragmentBinding cleanFragmentBinding5 = this.binding;
            if (cleanFragmentBinding5 != null) {
                appCompatButton = cleanFragmentBinding5.button;
            }
            if (appCompatButton == null) {
                return;
            }
            appCompatButton.setText("Clean now");
        }

    }

    public final void checkHeadset() {
        // Queried on every call, so plugging in or removing a headset between taps changes the
        // branch taken.
        boolean isWiredHeadsetOn = ((AudioManager) audioManagerLazy.getValue()).isWiredHeadsetOn();
        CleanFragmentBinding cleanFragmentBinding;
        int i = R.raw.my_music;
        cleanFragmentBinding = binding;
        ProgressBar progressBar;
        AppCompatButton appCompatButton = null;

        if (isWiredHeadsetOn) {
            // Playback starts only from an empty bar. With progress part way, e.g. 40, this block
            // is skipped and so is the reset below, so the tap has no effect.
            if (!(cleanFragmentBinding == null || (progressBar = cleanFragmentBinding.progressBar) == null || progressBar.getProgress() != 0)) {
                if (player == null) {
                    // A new player is built only if none is held; a player kept from an earlier
                    // run is restarted in the else branch instead.
                    player = MediaPlayer.create(getActivity(), i);
                    MediaPlayer mediaPlayer = player;
                    mediaPlayer.setLooping(false);
                    MediaPlayer mediaPlayer2 = player;
                    mediaPlayer2.setVolume(0.0f, Float.MAX_VALUE);
                    MediaPlayer mediaPlayer3 = player;
                    mediaPlayer3.start();
                    MediaPlayer mediaPlayer4 = player;
                    long duration = (long) mediaPlayer4.getDuration();
                    long j = duration / 1000;
                    // Stream 3's reported maximum is read first, then the volume is raised one
                    // step and stream 3 is set to that maximum before the bar starts.
                    int streamMaxVolume = ((AudioManager) audioManagerLazy.getValue()).getStreamMaxVolume(3);
                    ((AudioManager) audioManagerLazy.getValue()).adjustVolume(1, 4);
                    ((AudioManager) audioManagerLazy.getValue()).setStreamVolume(3, streamMaxVolume, 4);
                    // getDuration is in milliseconds, so the bar's 100 steps are spread over the
                    // length of the clip.
                    startProgress(duration);
                } else {
                    startProgress((long) player.getDuration());
                    MediaPlayer mediaPlayer5 = player;
                    mediaPlayer5.start();
                }
            }
            CleanFragmentBinding cleanFragmentBinding6 = binding;
            // Checked after the start block: on a full bar the pending ticks are cancelled, the
            // bar returns to 0 and the button reads "Clean now", so the next tap can start a new
            // run.
            if (!(cleanFragmentBinding6 == null || (progressBar = cleanFragmentBinding6.progressBar) == null || progressBar.getProgress() != 100)) {
                handler.removeCallbacksAndMessages(null);
                CleanFragmentBinding cleanFragmentBinding7 = binding;
                if (!(cleanFragmentBinding7 == null || (progressBar = cleanFragmentBinding7.progressBar) == null)) {
                    progressBar.setProgress(0);
                }
                CleanFragmentBinding cleanFragmentBinding9 = binding;
                if (cleanFragmentBinding9 != null) {
                    appCompatButton = cleanFragmentBinding9.button;
                }
                if (appCompatButton != null) {
                    appCompatButton.setText("Clean now");
                }
            }
        } else if (cleanFragmentBinding == null || (progressBar = cleanFragmentBinding.progressBar) == null || progressBar.getProgress() != 100) {
            Toast.makeText(requireContext(), "Please Connect your headphone", 0).show();
        } else {
            handler.removeCallbacksAndMessages(null);
            CleanFragmentBinding cleanFragmentBinding10 = binding;
            if (!(cleanFragmentBinding10 == null || (progressBar = cleanFragmentBinding10.progressBar) == null)) {
                progressBar.setProgress(0);
            }
            CleanFragmentBinding cleanFragmentBinding12 = binding;
            if (cleanFragmentBinding12 != null) {
                appCompatButton = cleanFragmentBinding12.button;
            }
            if (appCompatButton != null) {
                appCompatButton.setText("Clean now");
            }
        }
    }

    public final void startProgress(long duration) {
        // Splits the duration into 100 equal delays; e.g. a 20000 ms clip gives 200 ms per step.
        // Integer division truncates, so a duration under 100 ms gives a delay of 0.
        long stepDelay = duration / ((long) 100);
        // A fresh counter for each run, handed to the task below through this holder.
        Ref.IntRef elapsedRef = new Ref.IntRef();
        CleanFragmentBinding cleanFragmentBinding = binding;
        View button;
        if (cleanFragmentBinding != null) {
            button = cleanFragmentBinding.button;
        } else {
            button = null;
        }
        // The button is shown while a run is active; tapping it goes through onClick to
        // stopCleaning.
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
        CleaningProgressTask progressTask = new CleaningProgressTask(elapsedRef, this, stepDelay, 1);
        // The first tick fires after one step delay; the task is built with the same counter, this
        // fragment and that delay.
        handler.postDelayed(progressTask, stepDelay);
    }

    public final void stopCleaning() {
        TextView textView = null;
        AppCompatButton appCompatButton = null;
        ProgressBar progressBar = null;
        // Does nothing when no player exists, so calling it from onPause or from the button while
        // idle leaves the UI as it is.
        if (player != null) {
            MediaPlayer mediaPlayer = player;
            // The player is stopped and released before the reference is cleared, so the next
            // checkHeadset builds a new one.
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = player;
            mediaPlayer2.release();
            player = null;
            handler.removeCallbacksAndMessages(null);
            CleanFragmentBinding cleanFragmentBinding = binding;
            if (!(cleanFragmentBinding == null || (progressBar = cleanFragmentBinding.progressBar) == null)) {
                progressBar.setProgress(0);
            }

            CleanFragmentBinding cleanFragmentBinding2 = binding;
            if (!(cleanFragmentBinding2 == null || (textView = cleanFragmentBinding2.statusText) == null)) {
                CleanFragmentBinding progressBinding = binding;
                // This "0 %" is replaced right after by "Clean Now", so once stopCleaning finishes
                // the status text reads "Clean Now".
                Integer progress = (progressBinding == null || (progressBar = progressBinding.progressBar) == null) ? null : progressBar.getProgress();
                textView.setText(new StringBuilder().append(progress).append(" %").toString());
            }

            CleanFragmentBinding cleanFragmentBinding3 = binding;
            if (!(cleanFragmentBinding3 == null || (textView = cleanFragmentBinding3.statusText) == null)) {
                textView.setText("Clean Now");
            }

            CleanFragmentBinding cleanFragmentBinding4 = binding;
            if (!(cleanFragmentBinding4 == null || (appCompatButton = cleanFragmentBinding4.button) == null)) {
                appCompatButton.setText("Clean Now");
            }
            AppCompatButton appCompatButton3 = null;
            CleanFragmentBinding cleanFragmentBinding5 = binding;
            if (cleanFragmentBinding5 != null) {
                appCompatButton3 = cleanFragmentBinding5.button;
            }
            // The button ends hidden; startProgress shows it again on the next run.
            if (!(appCompatButton3 == null)) {
                appCompatButton3.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback and cancels pending ticks whenever the fragment pauses, so nothing keeps
        // playing or updating after that.
        stopCleaning();
    }
}
