package app.handlers;

import G2.l_2;

import I3.g_2;
import I3.i_2;
import I3.k_2;

import Y2.e0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.m_2;

import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.MainActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import prefs.DataPrefs;

public final class RatingPromptTask extends TimerTask {
    public final MainActivity activity;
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
                if (parentGActivity.getDataPrefs().getOpenCount(activity.getContext()) >= 3) {
                    // 172800000 ms is two days
                    long thresholdTime = System.currentTimeMillis() - 172800000L;
                    DataPrefs dataPrefs = activity.getDataPrefs();
                    Context context = activity.getContext();
                    dataPrefs.context = context;
                    SharedPreferences sharedPreferences = context.getSharedPreferences((String) dataPrefs.name, dataPrefs.mode);
                    i6.a_2.h(sharedPreferences, "getSharedPreferences(...)");
                    dataPrefs.preferences = sharedPreferences;
                    long defaultTime = i6.a_2.a("lastRatingAPIDialogViewTime", "historyDetailLatLngInterval") ? 5000L : 0L;
                    SharedPreferences sharedPreferences2 = (SharedPreferences) dataPrefs.preferences;
                    if (sharedPreferences2 == null) {
                        i6.a_2.D("prefererences");
                        throw null;
                    }
                    if (thresholdTime >= sharedPreferences2.getLong("lastRatingAPIDialogViewTime", defaultTime)) {
                        DataPrefs dataPrefs2 = activity.getDataPrefs();
                        Context context2 = activity.getContext();
                        long currentTime = System.currentTimeMillis();
                        dataPrefs2.context = context2;
                        SharedPreferences sharedPreferences3 = context2.getSharedPreferences((String) dataPrefs2.name, dataPrefs2.mode);
                        i6.a_2.h(sharedPreferences3, "getSharedPreferences(...)");
                        dataPrefs2.preferences = sharedPreferences3;
                        SharedPreferences.Editor newEditor = sharedPreferences3.edit();
                        i6.a_2.h(newEditor, "edit(...)");
                        dataPrefs2.editor = newEditor;
                        newEditor.putLong("lastRatingAPIDialogViewTime", currentTime);
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) dataPrefs2.editor;
                        if (editor == null) {
                            i6.a_2.D("editorG");
                            throw null;
                        }
                        editor.commit();
                        Context activityContext = activity;
                        Context applicationContext = activityContext.getApplicationContext();
                        Context reviewContext = applicationContext == null ? activityContext : applicationContext;
                        Object[] logArgs = new Object[1];
                        H3.e_2 reviewService = new H3.e_2(reviewContext);
                        final e0_2 reviewManager = new e0_2(reviewService);
                        H3.e_2 service = (H3.e_2) reviewManager.b;
                        g1.a_2 logger = H3.e_2.c;
                        logArgs[0] = service.b;
                        logger.a("requestInAppReview (%s)", logArgs);
                        Task task;
                        if (service.a == null) {
                            Object[] emptyArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore", g1.a_2.b(logger.a, "Play Store app is either not installed or not the official version", emptyArgs));
                            }
                            Locale locale = Locale.getDefault();
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = -1;
                            HashMap map = J3.a_2.a;
                            Integer errorCode = -1;
                            String errorText;
                            if (map.containsKey(errorCode)) {
                                errorText = B0.a_2.i((String) map.get(errorCode), " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#", (String) J3.a_2.b.get(errorCode), ")");
                            } else {
                                errorText = "";
                            }
                            formatArgs[1] = errorText;
                            String str = String.format(locale, "Review Error(%d): %s", formatArgs);
                            Status status = new Status(-1, str, null, null);
                            task = Tasks.forException(new l_2(status));
                        } else {
                            final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                            k_2 connection = service.a;
                            i_2 requestRunnable = new i_2(service, taskCompletionSource, taskCompletionSource, 2);
                            synchronized (connection.f) {
                                connection.e.add(taskCompletionSource);
                                taskCompletionSource.getTask().addOnCompleteListener(new g_2(connection, taskCompletionSource));
                            }
                            synchronized (connection.f) {
                                if (connection.k.getAndIncrement() > 0) {
                                    g1.a_2 connectionLogger = connection.b;
                                    Object[] noArgs = new Object[0];
                                    connectionLogger.getClass();
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore", g1.a_2.b(connectionLogger.a, "Already connected to the service.", noArgs));
                                    }
                                }
                            }
                            i_2 postRunnable = new i_2(connection, taskCompletionSource, requestRunnable, 0);
                            connection.a().post(postRunnable);
                            task = taskCompletionSource.getTask();
                        }
                        i6.a_2.h(task, "requestReviewFlow(...)");
                        task.addOnCompleteListener(new l0.a_2(reviewManager, 0, activityContext));
                        break;
                    }
                }
                break;
            default:
                MainActivity mainActivity = activity;
                mainActivity.getClass();
                if (AppGController.isInAppPurchased) {
                    Timer timer = mainActivity.promoTimer;
                    if (timer != null) {
                        timer.cancel();
                        break;
                    }
                } else {
                    mainActivity.runOnUiThread(new m_2(20, mainActivity));
                    break;
                }
                break;
        }
    }
}
