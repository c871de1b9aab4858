package wxrvyn;

/** Kotlin's Unit under the older screens' name (the same value as {@link po4}). */
public final class e94 {
    public static final po4 a = po4.a;

    private e94() {
    }
}
