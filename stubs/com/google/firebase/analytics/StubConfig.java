// Stand-in for Firebase Analytics: what its stand-in recorded. FirebaseAnalytics.logEvent appends the
// event name to events and its parameters (may be null) to eventParams, in the same order; nothing is sent.
// reset() clears both.
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubConfig {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    public static final List<Bundle> eventParams = Collections.synchronizedList(new ArrayList<>());

    private StubConfig() {
    }

    public static synchronized void reset() {
        events.clear();
        eventParams.clear();
    }
}
