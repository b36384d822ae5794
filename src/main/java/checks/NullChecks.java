/*
 * Static null checks that delegate to Kotlin's Intrinsics under shorter names. Each one throws
 * when value is null, naming the parameter or expression in the message, and does nothing
 * otherwise.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards to kotlin.jvm.internal.Intrinsics (checkNotNullParameter, checkNotNull, checkNotNullExpressionValue).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
