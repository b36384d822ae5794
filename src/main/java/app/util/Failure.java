package app.util;

import java.io.Serializable;

/**
 * Represents a failure result.
 */
public final class Failure implements Serializable {
    /**
     * The exception associated with the failure.
     */
    public final Throwable exception;

    /**
     * Constructs a new Failure instance with the given exception.
     *
     * @param exception The exception associated with the failure.
     */
    public Failure(Throwable exception) {
        i6.a_2.i(exception, "exception");
        this.exception = exception;
    }

    /**
     * Compares the current failure object with another object for equality.
     *
     * @param object The other object to compare with.
     * @return True if the other object is a Failure with the same exception, false otherwise.
     */
    public final boolean equals(Object object) {
        return (object instanceof Failure)
                && i6.a_2.a(this.exception, ((Failure) object).exception);
    }

    /**
     * Computes the hash code for the current failure object.
     *
     * @return The hash code computed based on the associated exception.
     */
    public final int hashCode() {
        // Throwable does not override hashCode, so this is the identity hash of the wrapped
        // exception instance, not of its type or message.
        return this.exception.hashCode();
    }

    /**
     * Returns a string representation of the failure.
     *
     * @return A string representation of the failure in the form "Failure(exception)".
     */
    public final String toString() {
        // Printed through the exception's own toString, for example "Failure(java.io.IOException:
        // closed)".
        return "Failure(" + exception + ")";
    }
}
