/*
 * Advances a shared percentage counter by one per run and mirrors it into one of four cleaning
 * screens, reposting itself on that screen's Handler until the counter reaches 100. The kind field
 * picks the screen and decides how target is cast. Each branch (kind 0 only while the activity is
 * playing) increments the counter, writes the bar and an "N %" label, updates button labels or
 * visibility, and at 100 shows the finished state. Kinds 1 and 2 also stop when no wired headset
 * is found, and kinds 2 and default record a history entry at 100. The caller owns the counter and
 * posts the first run, and the task posts its own later runs after delayMillis.
 */
package app.ads;

import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import app.model.CleaningItem;
import app.databinding.CleanFragmentBinding;
import app.ui2.CleanFragment;
import app.ui2.CleanFragment2;
import app.ui2.CleanerFragment;
import com.example.speakercleanerbrightmobi.Activities.CleaningSpeakerAGActivity;
import kotlin.jvm.internal.Ref;

/**
 * One instance serves the whole chain: run() posts this same object, so kind, target, progress and
 * delayMillis stay fixed from the first tick to the last.
 */
public final class CleaningProgressTask implements Runnable {
    // 0: CleaningSpeakerAGActivity, 1: CleanFragment, 2: CleanFragment2, otherwise CleanerFragment
    public final int kind;
    /**
     * Cast to the screen type chosen by kind at the start of each branch; a target of another type
     * makes run() fail with ClassCastException.
     */
    public final Object target;
    /**
     * Mutable counter shared with whoever created the task. run() pre-increments it, so a counter
     * starting at 0 shows 1 on the first tick. The value left behind, 100 after a full run and
     * less after a stop, stays visible to the owner.
     */
    public final Ref.IntRef progress;
    /**
     * Pause passed to postDelayed between ticks; with 50 ms, a chain started at 0 takes at least
     * 99 × 50 ms = 4.95 s from its first tick to its 100th.
     */
    public final long delayMillis;

    /**
     * General constructor for any kind; note its argument order differs from the kind-0
     * constructor at the bottom.
     */
    public CleaningProgressTask(Ref.IntRef progress, Object target, long delayMillis, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int kind = this.kind;
        long delayMillis = this.delayMillis;
        Ref.IntRef progress = this.progress;
        // Shared slot for the binding's button, filled only in the completion steps of kinds 1, 2
        // and default.
        AppCompatButton button = null;
        switch (kind) {
            case 0: {
                CleaningSpeakerAGActivity activity = (CleaningSpeakerAGActivity) target;
                // When the activity is not playing the tick does nothing, including no repost, so
                // clearing playing ends the chain at its next tick.
                if (activity.playing) {
                    int value = ++progress.element;
                    ProgressBar progressBar = activity.progressGBar;
                    // A null progressGBar never reaches setProgress: the branch ends in a throw,
                    // and the same guard repeats before each later read of the field.
                    if (progressBar == null) {
                        i6.a_2.D("progressGBar");
                        throw null;
                    }
                    progressBar.setProgress(value);
                    TextView progressText = activity.tvGProgress;
                    if (progressText == null) {
                        i6.a_2.D("tvGProgress");
                        throw null;
                    }
                    StringBuilder builder = new StringBuilder();
                    ProgressBar progressBar2 = activity.progressGBar;
                    if (progressBar2 == null) {
                        i6.a_2.D("progressGBar");
                        throw null;
                    }
                    // The label is read back from the bar, so it shows the bar's value after the
                    // bar's own range clamping rather than the raw counter.
                    progressText.setText(builder.append(progressBar2.getProgress()).append(" %").toString());
                    ProgressBar progressBar3 = activity.progressGBar;
                    if (progressBar3 == null) {
                        i6.a_2.D("progressGBar");
                        throw null;
                    }
                    // The cleaning layout (leftButton hidden; playButton, rightButton, hintView
                    // and playLabel shown) is applied whenever this body runs. At progress 100 the
                    // body still runs, because 100 is not at most 0, and the completion step below
                    // then reverses all five visibilities in the same tick.
                    showCleaning: {
                        if (progressBar3.getProgress() <= 0) {
                            ProgressBar progressBar4 = activity.progressGBar;
                            if (progressBar4 == null) {
                                i6.a_2.D("progressGBar");
                                throw null;
                            }
                            if (progressBar4.getProgress() >= 100) {
                                break showCleaning;
                            }
                        }
                        activity.getBinding().leftButton.setVisibility(View.INVISIBLE);
                        activity.getBinding().playButton.setVisibility(View.VISIBLE);
                        activity.getBinding().rightButton.setVisibility(View.VISIBLE);
                        activity.getBinding().hintView.setVisibility(View.VISIBLE);
                        activity.getBinding().playLabel.setVisibility(View.VISIBLE);
                    }
                    ProgressBar progressBar4 = activity.progressGBar;
                    if (progressBar4 == null) {
                        i6.a_2.D("progressGBar");
                        throw null;
                    }
                    // Completed: show the result view instead of the cleaning views
                    if (progressBar4.getProgress() == 100) {
                        activity.getBinding().leftButton.setVisibility(View.VISIBLE);
                        activity.getBinding().playButton.setVisibility(View.INVISIBLE);
                        activity.getBinding().rightButton.setVisibility(View.INVISIBLE);
                        activity.getBinding().hintView.setVisibility(View.INVISIBLE);
                        activity.getBinding().playLabel.setVisibility(View.INVISIBLE);
                    }
                    // At 99 after the increment the task reposts; at 100
                    // it stops, so the 100 % tick is the last one.
                    if (progress.element < 100) {
                        // The activity's handler carries the chain and this branch never removes
                        // callbacks from it, so stopping mid-run depends on playing turning false.
                        activity.handler.postDelayed(this, delayMillis);
                    }
                }
                return;
            }
            case 1: {
                // Unlike kind 0 there is no playing check: every tick increments. Each view access
                // goes through the nullable binding, so a missing binding or view only skips that
                // write.
                int value = ++progress.element;
                CleanFragment cleanFragment = (CleanFragment) target;
                CleanFragmentBinding binding = cleanFragment.binding;
                ProgressBar progressBar = binding != null ? binding.progressBar : null;
                if (progressBar != null) {
                    progressBar.setProgress(value);
                }
                CleanFragmentBinding binding2 = cleanFragment.binding;
                TextView progressText = binding2 != null ? binding2.statusText : null;
                if (progressText != null) {
                    StringBuilder builder = new StringBuilder();
                    CleanFragmentBinding binding3 = cleanFragment.binding;
                    ProgressBar bar;
                    Integer current;
                    if (binding3 != null && (bar = binding3.progressBar) != null) {
                        current = bar.getProgress();
                    } else {
                        current = null;
                    }
                    // If statusText exists but progressBar does not, current is null and
                    // StringBuilder appends it as the text "null", giving "null %".
                    progressText.setText(builder.append(current).append(" %").toString());
                }
                CleanFragmentBinding binding3 = cleanFragment.binding;
                ProgressBar bar;
                Integer current;
                if (binding3 != null && (bar = binding3.progressBar) != null) {
                    current = bar.getProgress();
                } else {
                    current = null;
                }
                i6.a_2.f(current);
                // Unboxing needs a non-null current, so from here on the tick needs the binding
                // and its progressBar; without them it ends with an exception before reaching
                // postDelayed.
                int intValue = current;
                // The handler is captured once so the same one is cleared on a headset stop and
                // used for the repost below.
                Handler handler = cleanFragment.handler;
                checkHeadset: {
                    if (intValue <= 0) {
                        CleanFragmentBinding binding4 = cleanFragment.binding;
                        ProgressBar bar2;
                        Integer current2;
                        if (binding4 != null && (bar2 = binding4.progressBar) != null) {
                            current2 = bar2.getProgress();
                        } else {
                            current2 = null;
                        }
                        i6.a_2.f(current2);
                        if (current2.intValue() >= 100) {
                            break checkHeadset;
                        }
                    }
                    // Unplugging the wired headset stops cleaning mid-run. The bar resets to 0 but
                    // progress.element keeps its count. removeCallbacksAndMessages(null) drops every
                    // pending callback on this handler, not just this task.
                    if (!((AudioManager) cleanFragment.audioManagerLazy.getValue()).isWiredHeadsetOn()) {
                        CleanFragmentBinding binding4 = cleanFragment.binding;
                        TextView label = binding4 != null ? binding4.button : null;
                        if (label != null) {
                            label.setText("Clean now");
                        }
                        CleanFragmentBinding binding5 = cleanFragment.binding;
                        ProgressBar bar2 = binding5 != null ? binding5.progressBar : null;
                        if (bar2 != null) {
                            bar2.setProgress(0);
                        }
                        // stopCleaning runs before the handler is cleared, and the return skips
                        // the completion step and the repost, so this tick is the last. Note the
                        // bar was already set to this tick's value a few lines up before being
                        // reset to 0.
                        cleanFragment.stopCleaning();
                        handler.removeCallbacksAndMessages(null);
                        return;
                    }
                    // With the headset present the label reads "Stop" on each tick, including the
                    // 100 tick, where the completion step replaces it with "Complete".
                    CleanFragmentBinding binding4 = cleanFragment.binding;
                    TextView label = binding4 != null ? binding4.button : null;
                    if (label != null) {
                        label.setText("Stop");
                    }
                }
                CleanFragmentBinding binding4 = cleanFragment.binding;
                if (binding4 != null) {
                    ProgressBar bar2 = binding4.progressBar;
                    // Completion is keyed to the bar reading exactly 100, not to the counter.
                    if (bar2 != null && bar2.getProgress() == 100) {
                        CleanFragmentBinding binding5 = cleanFragment.binding;
                        TextView label = binding5 != null ? binding5.button : null;
                        if (label != null) {
                            label.setText("Complete");
                        }
                        CleanFragmentBinding binding6 = cleanFragment.binding;
                        TextView progressText2 = binding6 != null ? binding6.statusText : null;
                        if (progressText2 != null) {
                            // statusText, which was set to "100 %" earlier in this same tick, is
                            // overwritten with "Clean Now".
                            progressText2.setText("Clean Now");
                        }
                        CleanFragmentBinding binding7 = cleanFragment.binding;
                        if (binding7 != null) {
                            button = binding7.button;
                        }
                        if (button != null) {
                            // 4 is View.INVISIBLE: the button keeps its layout space but is hidden
                            // and no longer takes taps.
                            button.setVisibility(4);
                        }
                    }
                }
                // Reposts on the handler captured above; a tick that reached 100 stops here
                // without posting.
                if (progress.element < 100) {
                    handler.postDelayed(this, delayMillis);
                }
                return;
            }
            // Same flow as kind 1 against CleanFragment2, including the headset stop, plus a
            // history entry on the completion tick.
            case 2: {
                int value = ++progress.element;
                CleanFragment2 cleanFragment2 = (CleanFragment2) target;
                CleanFragmentBinding binding = cleanFragment2.binding;
                ProgressBar progressBar = binding != null ? binding.progressBar : null;
                if (progressBar != null) {
                    progressBar.setProgress(value);
                }
                CleanFragmentBinding binding2 = cleanFragment2.binding;
                TextView progressText = binding2 != null ? binding2.statusText : null;
                if (progressText != null) {
                    StringBuilder builder = new StringBuilder();
                    CleanFragmentBinding binding3 = cleanFragment2.binding;
                    ProgressBar bar;
                    Integer current;
                    if (binding3 != null && (bar = binding3.progressBar) != null) {
                        current = bar.getProgress();
                    } else {
                        current = null;
                    }
                    progressText.setText(builder.append(current).append(" %").toString());
                }
                CleanFragmentBinding binding3 = cleanFragment2.binding;
                ProgressBar bar;
                Integer current;
                if (binding3 != null && (bar = binding3.progressBar) != null) {
                    current = bar.getProgress();
                } else {
                    current = null;
                }
                i6.a_2.f(current);
                int intValue = current;
                Handler handler = cleanFragment2.handler;
                checkHeadset: {
                    if (intValue <= 0) {
                        CleanFragmentBinding binding4 = cleanFragment2.binding;
                        ProgressBar bar2;
                        Integer current2;
                        if (binding4 != null && (bar2 = binding4.progressBar) != null) {
                            current2 = bar2.getProgress();
                        } else {
                            current2 = null;
                        }
                        i6.a_2.f(current2);
                        if (current2.intValue() >= 100) {
                            break checkHeadset;
                        }
                    }
                    // Same stop path as kind 1: with no wired headset, the label and bar are
                    // reset, stopCleaning runs, every pending message on the fragment's handler is
                    // cleared, and the return skips the repost while the counter keeps its value.
                    if (!((AudioManager) cleanFragment2.audioManagerLazy.getValue()).isWiredHeadsetOn()) {
                        CleanFragmentBinding binding4 = cleanFragment2.binding;
                        TextView label = binding4 != null ? binding4.button : null;
                        if (label != null) {
                            label.setText("Clean now");
                        }
                        CleanFragmentBinding binding5 = cleanFragment2.binding;
                        ProgressBar bar2 = binding5 != null ? binding5.progressBar : null;
                        if (bar2 != null) {
                            bar2.setProgress(0);
                        }
                        cleanFragment2.stopCleaning();
                        handler.removeCallbacksAndMessages(null);
                        return;
                    }
                    CleanFragmentBinding binding4 = cleanFragment2.binding;
                    TextView label = binding4 != null ? binding4.button : null;
                    if (label != null) {
                        label.setText("Stop");
                    }
                }
                CleanFragmentBinding binding4 = cleanFragment2.binding;
                if (binding4 != null) {
                    ProgressBar bar2 = binding4.progressBar;
                    if (bar2 != null && bar2.getProgress() == 100) {
                        CleanFragmentBinding binding5 = cleanFragment2.binding;
                        TextView label = binding5 != null ? binding5.button : null;
                        if (label != null) {
                            label.setText("Complete");
                        }
                        CleanFragmentBinding binding6 = cleanFragment2.binding;
                        TextView progressText2 = binding6 != null ? binding6.statusText : null;
                        if (progressText2 != null) {
                            progressText2.setText("Clean Now");
                        }
                        CleanFragmentBinding binding7 = cleanFragment2.binding;
                        if (binding7 != null) {
                            button = binding7.button;
                        }
                        if (button != null) {
                            button.setVisibility(4);
                        }
                        // The bar can only read 100 once the counter has reached at least 100, and
                        // such a tick never reposts, so each chain adds this entry at most once.
                        String date = cleanFragment2.getDateString();
                        i6.a_2.f(date);
                        String time = cleanFragment2.getTimeString();
                        i6.a_2.f(time);
                        cleanFragment2.addToHistory(new CleaningItem("Clean Heaphone", "Auto mode", "Desired Pitch", date, time, 2131165506));
                    }
                }
                if (progress.element < 100) {
                    handler.postDelayed(this, delayMillis);
                }
                return;
            }
            // Same counting flow for CleanerFragment but with no headset check and no handler
            // clearing, so nothing in this branch ends the chain before 100.
            default: {
                int value = ++progress.element;
                CleanerFragment cleanerFragment = (CleanerFragment) target;
                CleanFragmentBinding binding = cleanerFragment.binding;
                ProgressBar progressBar = binding != null ? binding.progressBar : null;
                if (progressBar != null) {
                    progressBar.setProgress(value);
                }
                CleanFragmentBinding binding2 = cleanerFragment.binding;
                TextView progressText = binding2 != null ? binding2.statusText : null;
                if (progressText != null) {
                    StringBuilder builder = new StringBuilder();
                    CleanFragmentBinding binding3 = cleanerFragment.binding;
                    ProgressBar bar;
                    Integer current;
                    if (binding3 != null && (bar = binding3.progressBar) != null) {
                        current = bar.getProgress();
                    } else {
                        current = null;
                    }
                    progressText.setText(builder.append(current).append(" %").toString());
                }
                CleanFragmentBinding binding3 = cleanerFragment.binding;
                ProgressBar bar;
                Integer current;
                if (binding3 != null && (bar = binding3.progressBar) != null) {
                    current = bar.getProgress();
                } else {
                    current = null;
                }
                i6.a_2.f(current);
                showStop: {
                    if (current.intValue() <= 0) {
                        CleanFragmentBinding binding4 = cleanerFragment.binding;
                        ProgressBar bar2;
                        Integer current2;
                        if (binding4 != null && (bar2 = binding4.progressBar) != null) {
                            current2 = bar2.getProgress();
                        } else {
                            current2 = null;
                        }
                        i6.a_2.f(current2);
                        if (current2.intValue() >= 100) {
                            break showStop;
                        }
                    }
                    CleanFragmentBinding binding4 = cleanerFragment.binding;
                    TextView label = binding4 != null ? binding4.button : null;
                    if (label != null) {
                        label.setText("Stop");
                    }
                }
                CleanFragmentBinding binding4 = cleanerFragment.binding;
                if (binding4 != null) {
                    ProgressBar bar2 = binding4.progressBar;
                    // Completion here only changes the button text to "Complete": unlike kinds 1
                    // and 2, the button stays visible and statusText keeps showing "100 %".
                    if (bar2 != null && bar2.getProgress() == 100) {
                        CleanFragmentBinding binding5 = cleanerFragment.binding;
                        if (binding5 != null) {
                            button = binding5.button;
                        }
                        if (button != null) {
                            button.setText("Complete");
                        }
                        String date = cleanerFragment.getDateString();
                        i6.a_2.f(date);
                        String time = cleanerFragment.getTimeString();
                        i6.a_2.f(time);
                        // Written at most once per chain for the same reason as in kind 2: a bar
                        // at 100 means the counter is at least 100, so no repost follows.
                        cleanerFragment.addToHistory(new CleaningItem("Clean Speaker", "Auto mode", "Normal Pitch", date, time, 2131165785));
                    }
                }
                if (progress.element < 100) {
                    // Reposts on cleanerFragment.handler, read here at repost time rather than
                    // captured earlier.
                    cleanerFragment.handler.postDelayed(this, delayMillis);
                }
                return;
            }
        }
    }

    /**
     * Kind-0 constructor: kind is fixed at 0, so target must be the activity whose playing flag
     * and handler drive the chain.
     */
    public CleaningProgressTask(CleaningSpeakerAGActivity target, Ref.IntRef progress, long delayMillis) {
        this.kind = 0;
        this.target = target;
        this.progress = progress;
        this.delayMillis = delayMillis;
    }
}
