/*
 * Models the single version 1.9.0 as one int with one byte per component, and compares, equates
 * and hashes instances by that int alone. Every instance receives the same code, so any two
 * instances compare as equal.
 */
package app.util;

import kotlin.ranges.IntRange;

public final class Version implements Comparable<Version> {

    public static final Version CURRENT = new Version();

    public final int code;

    public Version() {
        // Each component has to fit into a single byte
        if (!new IntRange(0, 255).contains(1) || !new IntRange(0, 255).contains(9) || !new IntRange(0, 255).contains(0)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.0");
        }
        // Packs major, minor and patch from high byte to low: (1 << 8 | 9) is 265, shifted left by
        // 8 it gives 67840, which is 0x010900.
        this.code = (((1 << 8) | 9) << 8) | 0;
    }

    @Override
    public int compareTo(Version other) {
        return this.code - other.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        Version version = other instanceof Version ? (Version) other : null;
        if (version == null) return false;
        return this.code == version.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return "1.9.0";
    }
}
