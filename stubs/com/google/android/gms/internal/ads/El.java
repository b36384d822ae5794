// Stand-in for an internal listener/executor pair of the Google Mobile Ads SDK (AdMob), kept under
// its SDK name; ll and kJ keep a listener a with the executor b it is called on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class El {
    public final Object a;
    public final Executor b;

    public El(Object listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
