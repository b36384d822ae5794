/*
 * exceptionOrNull gives a Failure's own exception and null for anything else, null included;
 * Failures are equal only when they hold the same exception object, since two IOExceptions with
 * the same message still differ.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;

import org.junit.Test;

public class ResultTest {

    @Test
    public void failureCarriesItsExceptionAndOthersGiveNull() {
        IOException exception = new IOException("closed");
        Failure failure = new Failure(exception);

        assertSame(exception, Result.exceptionOrNull(failure));
        assertNull(Result.exceptionOrNull("success"));
        assertNull(Result.exceptionOrNull(null));
        assertEquals(new Failure(exception), failure);
        assertNotEquals(new Failure(new IOException("closed")), failure);
        assertEquals("Failure(java.io.IOException: closed)", failure.toString());
    }
}
