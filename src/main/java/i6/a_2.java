/*
 * Static forwarders to Kotlin's Intrinsics; the package-private constructor lets only classes in
 * this package subclass it.
 */
package i6;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards to kotlin.jvm.internal.Intrinsics under the short names the app's classes call.
 */
public class a_2 {
    a_2() {
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void D(String propertyName) {
        // Always throws, reporting that a lateinit property was read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean a(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and a null is never equal to a non-null.
        return Intrinsics.areEqual(first, second);
    }
}
