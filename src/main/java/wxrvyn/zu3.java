package wxrvyn;

/** Kotlin's String.replace under the older screens' name (see {@link b84}). */
public final class zu3 {
    private zu3() {
    }

    public static String K(String text, String old, String replacement) {
        return b84.b0(text, old, replacement);
    }
}
