// Stand-in for an internal message type of the Google Mobile Ads SDK (AdMob), kept under its SDK
// name; II refuses to hash one. It has no members.
package com.google.android.gms.internal.ads;

public interface qI {
}
