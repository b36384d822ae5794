// Stand-in for an internal ad interface of the Google Mobile Ads SDK (AdMob), kept under its SDK name;
// ActionDispatcher kind 0 asks it for its status.
package com.google.android.gms.internal.ads;

import n2.F0_2;

public interface vg {
    F0_2 I1();
}
