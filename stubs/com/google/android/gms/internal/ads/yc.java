// Stand-in for an internal remote interface of the Google Mobile Ads SDK (AdMob), kept under its SDK
// name; c() answers the status and may fail with RemoteException.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import n2.F0_2;

public interface yc {
    F0_2 c() throws RemoteException;
}
