// Stand-in for an internal type of the Google Mobile Ads SDK (AdMob), kept under its SDK name;
// ActionDispatcher's last kind of b_5() hands its target on as one. It has no members.
package com.google.android.gms.internal.ads;

public interface yP {
}
