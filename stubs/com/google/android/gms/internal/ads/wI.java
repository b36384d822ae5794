// Stand-in for an internal charset holder of the Google Mobile Ads SDK (AdMob), kept under its SDK
// name; II reads its UTF-8 charset a.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

public final class wI {
    public static final Charset a = Charset.forName("UTF-8");
}
