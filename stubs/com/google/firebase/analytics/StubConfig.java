// Stand-in for Firebase Analytics: what its stand-in recorded. FirebaseAnalytics.logEvent appends the
// event name to events; nothing is sent. reset() clears it.
package com.google.firebase.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubConfig {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private StubConfig() {
    }

    public static synchronized void reset() {
        events.clear();
    }
}
