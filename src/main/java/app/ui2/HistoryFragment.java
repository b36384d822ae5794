/*
 * Fragment base that keeps a cleaning history as one JSON array in shared preferences, and offers
 * a static helper that shows an interstitial ad behind a loading dialog. onCreate opens the
 * "history_prefs" file and publishes it through the static AppGController.sharedGPreferences,
 * which getHistory and saveHistory both read. Some instance must therefore have passed onCreate
 * before either is called, or they throw. addToHistory reads, appends and writes back the whole
 * list, and showInterstitial starts the ad load chain that InterstitialLoadCallback carries on.
 */
package app.ui2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.Activities.HistoryListType;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.config.AppConfig;
import app.model.CleaningItem;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class HistoryFragment extends Fragment {
    public FragmentActivity hostActivity;

    public final Gson gson = new Gson();

    /**
     * Copies the parsed list into a new ArrayList before appending, then serializes all of it
     * again. For example, a stored list of 3 items is written back as 4.
     */
    public final void addToHistory(CleaningItem newItem) {
        ArrayList list_toArrayList = new ArrayList<>((Collection) getHistory());
        list_toArrayList.add(newItem);
        saveHistory(list_toArrayList);
    }

    /**
     * Returns the current date in the default locale as two-digit day, two-digit month and
     * four-digit year, separated by slashes; the time it also formats is discarded.
     */
    public final String getDateString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Date date = new Date();
        String strFormat = simpleDateFormat.format(date);
        simpleDateFormat2.format(date);
        return strFormat;
    }

    /**
     * Returns the current time on a 12-hour clock with an AM/PM marker, such as 09:41 PM. It reads
     * its own Date, separately from getDateString, so the two strings can come from slightly
     * different instants.
     */
    public final String getTimeString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Date date = new Date();
        simpleDateFormat.format(date);
        return simpleDateFormat2.format(date);
    }

    public final List getHistory() {
        List arrayList;
        AppConfig config = AppGController.config;
        SharedPreferences sharedPreferences = AppGController.sharedGPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedGPreferences");
            throw null;
        }
        // A missing key gives null and so an empty list. A stored value is decoded to the type
        // given by HistoryListType, and checkNotNull throws if Gson yields null, as it does for
        // the JSON literal null.
        String string = sharedPreferences.getString("history_list", null);
        if (string != null) {
            Type type = new HistoryListType().getType();
            Object parsed = this.gson.fromJson(string, type);
            Intrinsics.checkNotNull(parsed);
            arrayList = (List) parsed;
        } else {
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    public final void saveHistory(ArrayList historyList) {
        AppConfig config = AppGController.config;
        SharedPreferences sharedPreferences = AppGController.sharedGPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedGPreferences");
            throw null;
        }
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getHistory right after this already sees the new list.
        String jsonString = this.gson.toJson(historyList);
        if (editorEdit != null) {
            editorEdit.putString("history_list", jsonString);
        }
        if (editorEdit != null) {
            editorEdit.apply();
        }
    }

    /**
     * A purchase goes straight to dismiss. Otherwise it builds a non-cancelable, full-screen,
     * transparent loading dialog that the load callback dismisses.
     */
    public static void showInterstitial(FragmentActivity activity, FullScreenContentCallback fullScreenContentListener) {
        // A purchase skips both the dialog and the load, and the caller's dismissal callback runs
        // synchronously here.
        if (AppGController.isInAppPurchased) {
            fullScreenContentListener.onAdDismissedFullScreenContent();
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(2131492946);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        // On the splash screen the dialog is built but never shown, and showAd dismisses it only
        // when isShowing is true.
        if (!(activity instanceof SplashScreenActivity)) {
            dialog.show();
        }
        // This one request, with its 5000 ms HTTP timeout, is passed along and reused by every
        // fallback load.
        AdRequest adRequest = new AdRequest.Builder().setHttpTimeoutMillis(5000).build();
        // Mode 1 starts the chain at the first ad unit; if that load fails, the callback retries a
        // second unit in mode 0.
        InterstitialAd.load(activity, activity.getString(2131886200), adRequest, new InterstitialLoadCallback(fullScreenContentListener, dialog, activity, adRequest, 1));
        // The load call returns before its callback runs. adHelper here therefore holds whatever
        // ad an earlier showAd stored, if any, and it gets the mode 0 callback.
        InterstitialAd loadedAd = ParentGActivity.adHelper;
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new FullScreenContentListener(0));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        SharedPreferences sharedPreferences;
        super.onCreate(bundle);
        getArguments();
        this.hostActivity = requireActivity();
        AppConfig config = AppGController.config;
        FragmentActivity fragmentActivity = this.hostActivity;
        if (fragmentActivity != null) {
            // Mode 0 is MODE_PRIVATE. requireActivity never returns null, so this branch is taken
            // and the static field receives a real instance.
            sharedPreferences = fragmentActivity.getSharedPreferences("history_prefs", 0);
        } else {
            sharedPreferences = null;
        }
        Intrinsics.checkNotNull(sharedPreferences);
        AppGController.sharedGPreferences = sharedPreferences;
    }
}
