/*
 * Reads and writes the launch counter, the first-run flag and the purchase flag in the private
 * "data_prefs" file. Every public method first calls open with the caller's context, which
 * refreshes context and sharedPreferences. The instance therefore needs no setup, but its fields
 * keep whatever the last call used. Writes go through commit, which stores the change on disk
 * before returning.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * One preferences file, "data_prefs", for the launch counter, the first-run flag and the
 * ads-removed flag. Each call opens the file through the context it is given and keeps the
 * context, the preferences and the last editor in its fields, as the callers' inline steps do.
 */
public final class DataPrefs {
    public Context context;
    public String preferencesName = "data_prefs";
    // 0 is Context.MODE_PRIVATE.
    public int preferencesMode = 0;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editorG;

    private SharedPreferences open(Context context) {
        // Rejects a null context before it is stored or used.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences(this.preferencesName, this.preferencesMode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.sharedPreferences = sharedPreferences;
        return sharedPreferences;
    }

    public final boolean getBoolean(Context context, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns defaultValue when the key was never written.
        return open(context).getBoolean(key, defaultValue);
    }

    // Launches counted so far; SplashScreenActivity adds one on every start.
    public final int getRatingDialogCounter(Context context) {
        // Reads 0 when no count has been stored yet.
        return open(context).getInt("ratingDialogFirstTimeCounter", 0);
    }

    // True only until the first call: the flag is stored as false as soon as it is read.
    public final boolean isFirstRun(Context context) {
        SharedPreferences sharedPreferences = open(context);
        boolean firstRun = sharedPreferences.getBoolean("isfirsttime", true);
        if (firstRun) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            this.editorG = editor;
            editor.putBoolean("isfirsttime", false);
            // commit blocks until the false flag is on disk, so a restart right afterwards no
            // longer reports a first run.
            editor.commit();
        }
        return firstRun;
    }

    // The stored purchase flag AppGController reads at start as is_in_app_purchased.
    public final void setAdsRemoved(Context context, boolean removed) {
        SharedPreferences.Editor editor = open(context).edit();
        this.editorG = editor;
        // Overwrites any earlier value, so passing false clears a stored true.
        editor.putBoolean("is_in_app_purchased", removed);
        editor.commit();
    }
}
