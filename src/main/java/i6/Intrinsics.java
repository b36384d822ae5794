/*
 * Subclass of a_2 that adds nothing; its private constructor prevents instances.
 */
package i6;

/**
 * The same forwarders as a_2 (h, D, f, i), under the other name the app's classes call.
 */
public final class Intrinsics extends a_2 {
    private Intrinsics() {
    }
}
