/*
 * Forwards to Kotlin's Intrinsics checks, which throw for a null parameter, a null expression
 * result or a null value, or report a property read before it was set.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the data-bound screens' names. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws.
     */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
