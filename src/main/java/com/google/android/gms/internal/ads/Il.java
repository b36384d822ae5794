/*
 * Passes its set to kJ; the synchronized b() calls X0 with a new ListenerCall.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class Il extends kJ {
    public final synchronized void b() {
        X0(new dispatch.ListenerCall(26));
    }
    public Il(Set set) {
        super(set);
    }
}
