/*
 * Wraps a service IBinder with its interface descriptor and an int, passing all three unchanged to
 * its base class.
 */
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.m6;

public final class TelemetryServiceProxy extends m6 {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
