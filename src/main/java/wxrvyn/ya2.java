package wxrvyn;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics: {@code f} checks a parameter is not null. */
public final class ya2 {
    private ya2() {
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
