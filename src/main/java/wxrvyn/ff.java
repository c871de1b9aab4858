/*
 * Static helpers: two identical list builders backed by their arrays, a layout materializer
 * wrapped as an a40, and the shared body text drawn with changed flags of 0.
 */
package wxrvyn;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.Arrays;
import java.util.List;

/** Collections' listOf ({@code S}, {@code Q}), a layout's materializer ({@code R}) and a screen's body text ({@code i}). */
public final class ff {
    private ff() {
    }

    @SafeVarargs
    public static <T> List<T> S(T... values) {
        return Arrays.asList(values);
    }

    @SafeVarargs
    public static <T> List<T> Q(T... values) {
        return Arrays.asList(values);
    }

    public static a40 R(vk2 modifier) {
        // The result of materializerOf is cast to ComposableLambda, so any other type throws
        // ClassCastException here.
        return new a40((ComposableLambda) (Object) LayoutKt.materializerOf(modifier.modifier));
    }

    public static void i(int changed, w50 composer, String text) {
        common.TecsUiKt.BodyText(text, composer.composer, 0);
    }
}
