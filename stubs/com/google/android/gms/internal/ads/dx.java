// Stand-in for an internal forwarder of the Google Mobile Ads SDK (AdMob), kept under its SDK name;
// ActionDispatcher kind 1 asks its field a for the status (A1 may fail with RemoteException).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import n2.F0_2;

public class dx {
    public Source a;

    public interface Source {
        F0_2 A1() throws RemoteException;
    }
}
