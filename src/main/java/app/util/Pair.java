package app.util;

import java.io.Serializable;

/**
 * Represents a generic pair of two values.
 */
public final class Pair<A, B> implements Serializable {
    /**
     * The first value in the pair.
     */
    public final A first;
    /**
     * The second value in the pair.
     */
    public final B second;

    /**
     * Constructs a new Pair instance with the given values.
     *
     * @param first  The first value in the pair.
     * @param second The second value in the pair.
     */
    public Pair(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Compares the current pair object with another object for equality.
     *
     * @param other The other object to compare with.
     * @return {@code true} if the other object is a Pair with the same values, {@code false} otherwise.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair)) {
            return false;
        } else {
            Pair pair = (Pair) other;
            if (!i6.a_2.a(this.first, pair.first)) {
                return false;
            } else {
                return i6.a_2.a(this.second, pair.second);
            }
        }
    }

    /**
     * Computes the hash code for the current pair object.
     *
     * @return The hash code computed based on the values in the pair.
     */
    public final int hashCode() {
        A first = this.first;
        // Same mixing as a two-element list: 31 * hash(first) + hash(second), a null side counting
        // as 0, so (null, null) hashes to 0.
        int firstHash = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        return firstHash + (second != null ? second.hashCode() : 0);
    }

    /**
     * Returns a string representation of the pair.
     *
     * @return A string representation of the pair in the form "(first, second)".
     */
    public final String toString() {
        // Null values print as "null", for example "(a, null)".
        return "(" + this.first + ", " + this.second + ")";
    }
}
