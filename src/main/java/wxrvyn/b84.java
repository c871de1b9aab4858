package wxrvyn;

/** Kotlin's String.replace: every occurrence, case-sensitive. */
public final class b84 {
    private b84() {
    }

    public static String b0(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }
}
