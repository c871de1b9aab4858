/*
 * Static helpers for Compose screens: lifecycle-bound LiveData observation, a remembered vertical
 * scroll state and its modifier, an array viewed as a list, and duration text.
 */
package wxrvyn;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;

/** Scrolling: {@code M} remembers a scroll state, {@code b0} scrolls a modifier's content vertically. */
public final class dw0 {
    private dw0() {
    }

    /** Observes {@code liveData} while {@code owner} is started. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(LiveData liveData, LifecycleOwner owner, Function1 onChanged) {
        // LiveData stops delivering while the owner is below STARTED and drops the observer once
        // the owner is destroyed.
        liveData.observe(owner, value -> onChanged.invoke(value));
    }

    public static ScrollState M(pa0 composer) {
        return ScrollKt.rememberScrollState(0, composer.composer, 0, 1);
    }

    public static i33 b0(i33 modifier, ScrollState state) {
        // Scrolling is enabled, with no custom fling and no reversed direction.
        return new i33(ScrollKt.verticalScroll(modifier.modifier, state, true, null, false));
    }

    /** Kotlin's listOf over an array. */
    public static <T> java.util.List<T> H(T[] items) {
        // The list is backed by the array: writes to the array show through, and adding or
        // removing items throws.
        return java.util.Arrays.asList(items);
    }

    /** A duration in milliseconds as hours, minutes and seconds ("01:05:09"); null when negative. */
    public static String w(long millis) {
        if (millis < 0) {
            return null;
        }
        // Leftover milliseconds are dropped. 3909000 gives 3909 s, printed as 01:05:09, and 100
        // hours prints as 100:00:00.
        long seconds = millis / 1000;
        return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
