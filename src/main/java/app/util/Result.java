package app.util;

import java.io.Serializable;

/**
 * Represents a result of an operation that can be either a success value or a failure exception.
 */
public abstract class Result implements Serializable {

    public static final int FLAG_NONE = 0;

    /**
     * Retrieves the exception from a failure result, or null if the result is not a failure.
     *
     * @param value The result object to check for a failure.
     * @return The exception from the failure result, or null if the result is not a failure.
     */
    public static final Throwable exceptionOrNull(Object value) {
        // Any non-Failure value, null included, yields null, so a null return cannot tell a
        // success holding null from any other success.
        return (value instanceof Failure) ? ((Failure) value).exception : null;
    }
}
