// Stand-in for an internal coordinator of the Google Mobile Ads SDK (AdMob), kept under its SDK name;
// ActionDispatcher's last kind reads its field b as a yc.
package com.google.android.gms.internal.ads;

public class nr {
    public Object b;
}
