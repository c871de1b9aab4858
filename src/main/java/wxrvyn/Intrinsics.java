package wxrvyn;

/** Kotlin's Intrinsics under the app's names: {@code f} checkNotNullParameter, {@code e} checkNotNullExpressionValue. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void f(Object value, String parameter) {
        uu1.f(value, parameter);
    }

    public static void e(Object value, String expression) {
        uu1.e(value, expression);
    }
}
