/*
 * Single shared sentinel; the private constructor keeps INSTANCE the only one, so identity checks
 * against it hold.
 */
package app.util;

/**
 * The sentinel SynchronizedLazy holds until its value is computed.
 */
public final class UninitializedMarker {

    public static final UninitializedMarker INSTANCE = new UninitializedMarker();

    private UninitializedMarker() {
    }
}
