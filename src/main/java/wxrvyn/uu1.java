package wxrvyn;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks: {@code e} checks an expression's value, {@code f} a parameter. */
public final class uu1 {
    private uu1() {
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
