// Stand-in for an internal listener type of the Google Mobile Ads SDK (AdMob), kept under its SDK
// name; ll pairs listeners of this type with an executor. It has no members.
package com.google.android.gms.internal.ads;

public interface Hl {
}
