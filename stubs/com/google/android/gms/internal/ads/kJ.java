// Stand-in for an internal listener set of the Google Mobile Ads SDK (AdMob), kept under its SDK
// name; X0 runs the call for each listener/executor pair (El) on the pair's executor.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class kJ {
    public final Set a = new HashSet();

    public kJ(Set set) {
        for (Object pair : set) {
            this.a.add(pair);
        }
    }

    public final synchronized void X0(final dispatch.ListenerCall call) {
        for (Object pair : this.a) {
            final El el = (El) pair;
            el.b.execute(() -> call.a(el.a));
        }
    }
}
