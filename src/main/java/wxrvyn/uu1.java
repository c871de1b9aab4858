package wxrvyn;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks: {@code e} checks an expression's value, {@code f} a parameter, {@code l} reports an unset property; {@code a} is equality. */
public final class uu1 {
    private uu1() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws when {@code value} is null (checkNotNull). */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    /** Throws: the lateinit property {@code name} was read before it was set. */
    public static void l(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
