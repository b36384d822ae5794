/*
 * The default dispatcher's coordinator turns a Status into an exception: a plain status gives an
 * ApiException with the same code, and one with a PendingIntent resolution gives a
 * ResolvableApiException.
 */
package app.util.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainThreadDispatcherTest {

    @Test
    public void defaultCoordinatorMapsStatusesToExceptions() {
        Exception plain = MainThreadDispatcher.defaultInstance.coordinator.getException(new Status(17));
        assertEquals(ApiException.class, plain.getClass());
        assertEquals(17, ((ApiException) plain).getStatusCode());

        // The resolution only has to exist, so it points at an empty intent.
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Beyond its code, this status differs from the first by a message and the resolution, and
        // the resolvable subclass is expected from it.
        Exception resolvable = MainThreadDispatcher.defaultInstance.coordinator
                .getException(new Status(6, "resolve", resolution));
        assertTrue(resolvable instanceof ResolvableApiException);
    }
}
