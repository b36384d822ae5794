// Stand-in for an internal binder proxy base of the Google Mobile Ads SDK (AdMob), kept under its SDK
// name; TelemetryServiceProxy extends it with the remote binder, its descriptor and an int.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class m6 implements IInterface {
    public final IBinder a;
    public final String b;
    public final int c;

    public m6(IBinder binder, String descriptor, int code) {
        this.a = binder;
        this.b = descriptor;
        this.c = code;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }
}
