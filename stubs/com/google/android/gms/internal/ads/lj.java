// Stand-in for an internal supplier interface of the Google Mobile Ads SDK (AdMob), kept under its SDK
// name; ActionDispatcher implements it.
package com.google.android.gms.internal.ads;

public interface lj {
    Object b_5();
}
