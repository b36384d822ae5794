/*
 * Runs on a Timer thread in one of two modes chosen at construction. Mode 0 decides whether to
 * show the in-app review flow. Once the stored rating-dialog counter reaches 3 and the last shown
 * time is at least two days old, it saves the current time, requests a flow from the review
 * manager and hands the result to ReviewFlowListener. Any other mode checks the purchase flag on
 * each run and either cancels the activity's promoTimer or posts a UiTask to the main thread.
 */
package app.handlers;




import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;


import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.MainActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import prefs.DataPrefs;

public final class RatingPromptTask extends TimerTask {
    public final MainActivity activity;
    /**
     * 0 selects the review-prompt check, and every other value selects the promo check.
     */
    public final int mode;

    public RatingPromptTask(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                ParentGActivity parentGActivity = activity;
                int initFlag = MainActivity.INIT_FLAG;
                // A counter below 3 skips to the end without touching the preferences.
                if (parentGActivity.getDataPrefs().getRatingDialogCounter(activity.getContext()) >= 3) {
                    // 172800000 ms is two days
                    long thresholdTime = System.currentTimeMillis() - 172800000L;
                    DataPrefs dataPrefs = activity.getDataPrefs();
                    Context context = activity.getContext();
                    dataPrefs.context = context;
                    // The DataPrefs fields context and sharedPreferences are reassigned before the
                    // read, so the read below uses this activity's context.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(dataPrefs.preferencesName, dataPrefs.preferencesMode);
                    i6.a_2.h(sharedPreferences, "getSharedPreferences(...)");
                    dataPrefs.sharedPreferences = sharedPreferences;
                    long defaultTime = i6.a_2.a("lastRatingAPIDialogViewTime", "historyDetailLatLngInterval") ? 5000L : 0L;
                    SharedPreferences sharedPreferences2 = dataPrefs.sharedPreferences;
                    if (sharedPreferences2 == null) {
                        i6.a_2.D("prefererences");
                        throw null;
                    }
                    // Example: if now is day 10, thresholdTime is day 8. A last view on day 7
                    // passes and the flow is requested. A last view on day 9 fails, and nothing
                    // happens until a later run.
                    if (thresholdTime >= sharedPreferences2.getLong("lastRatingAPIDialogViewTime", defaultTime)) {
                        DataPrefs dataPrefs2 = activity.getDataPrefs();
                        Context context2 = activity.getContext();
                        long currentTime = System.currentTimeMillis();
                        dataPrefs2.context = context2;
                        SharedPreferences sharedPreferences3 = context2.getSharedPreferences(dataPrefs2.preferencesName, dataPrefs2.preferencesMode);
                        i6.a_2.h(sharedPreferences3, "getSharedPreferences(...)");
                        dataPrefs2.sharedPreferences = sharedPreferences3;
                        SharedPreferences.Editor newEditor = sharedPreferences3.edit();
                        i6.a_2.h(newEditor, "edit(...)");
                        dataPrefs2.editorG = newEditor;
                        // The new time is committed synchronously before the review is requested,
                        // so even if the request fails, later runs wait another two days.
                        newEditor.putLong("lastRatingAPIDialogViewTime", currentTime);
                        SharedPreferences.Editor editor = dataPrefs2.editorG;
                        if (editor == null) {
                            i6.a_2.D("editorG");
                            throw null;
                        }
                        editor.commit();
                        Context activityContext = activity;
                        Context applicationContext = activityContext.getApplicationContext();
                        // The application context is preferred; the activity itself is used only
                        // when getApplicationContext returns null.
                        Context reviewContext = applicationContext == null ? activityContext : applicationContext;
                        final ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
                        Task task = reviewManager.requestReviewFlow();
                        i6.a_2.h(task, "requestReviewFlow(...)");
                        // requestReviewFlow is asynchronous. The manager and the activity go to
                        // ReviewFlowListener, which receives the completed task.
                        task.addOnCompleteListener(new ReviewFlowListener(reviewManager, 0, activity));
                        break;
                    }
                }
                break;
            default:
                MainActivity mainActivity = activity;
                mainActivity.getClass();
                // Once purchased, promoTimer is cancelled; if it is null, nothing happens.
                if (AppGController.isInAppPurchased) {
                    Timer timer = mainActivity.promoTimer;
                    if (timer != null) {
                        timer.cancel();
                        break;
                    }
                } else {
                    // A TimerTask runs on the timer's own thread, so the UiTask is posted through
                    // runOnUiThread to run on the main thread.
                    mainActivity.runOnUiThread(new UiTask(20, mainActivity));
                    break;
                }
                break;
        }
    }
}
