// Stand-in for the internal logger of the Google Mobile Ads SDK (AdMob), kept under its SDK name:
// i(message, error) writes a warning to the Android log.
package r2;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
