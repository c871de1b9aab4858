package wxrvyn;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks (the same as {@link uu1}): {@code c} a value, {@code l} an unset lateinit property. */
public final class zm1 {
    private zm1() {
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        uu1.e(value, expression);
    }

    public static void f(Object value, String parameter) {
        uu1.f(value, parameter);
    }

    public static void l(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
