// Stand-in for an internal exception of the Google Mobile Ads SDK (AdMob), kept under its SDK name:
// it wraps the failure of a remote call.
package com.google.android.gms.internal.ads;

public class Xw extends Exception {
    public Xw(Throwable cause) {
        super(cause);
    }
}
