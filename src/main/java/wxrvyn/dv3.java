package wxrvyn;

import kotlin.text.StringsKt;

/** Kotlin's String.removeSuffix. */
public final class dv3 {
    private dv3() {
    }

    public static String k0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
