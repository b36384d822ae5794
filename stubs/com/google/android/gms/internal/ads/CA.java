// Stand-in for an internal status-source interface of the Google Mobile Ads SDK (AdMob), kept under its
// SDK name; ActionDispatcher implements it.
package com.google.android.gms.internal.ads;

import n2.F0_2;

public interface CA {
    F0_2 b() throws Xw;
}
