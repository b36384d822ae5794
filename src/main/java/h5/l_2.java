package h5;

import android.view.View;

import viewutils.ViewLookup;

/**
 * Forwards to viewutils.ViewLookup under the short name SpeakerCleanerGActivity calls, as the
 * Intrinsics forwarders do (GAPS line budget).
 */
public final class l_2 {
    private l_2() {
    }

    public static View v(int id, View root) {
        return ViewLookup.findChild(id, root);
    }
}
