/*
 * Checks exception messages. A status exception keeps its Status object and reads as the code, a
 * colon and a space, then the status message. A missing-feature exception reads Missing followed
 * by the feature's string form, or by null.
 */
package app.util.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatusExceptionTest {

    @Test
    public void messagesNameTheStatusAndTheMissingFeature() {
        Status status = new Status(17, "not connected");
        StatusException exception = new SpecificStatusException(status);
        assertSame(status, exception.status);
        assertEquals("17: not connected", exception.getMessage());
        // A Status with no message still gives the colon and the space, so the message is "8: ".
        assertEquals("8: ", new StatusException(new Status(8)).getMessage());

        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        assertEquals("Missing " + feature, new MissingFeatureException(feature).getMessage());
        assertEquals("Missing null", new MissingFeatureException(null).getMessage());
    }
}
