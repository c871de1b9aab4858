/*
 * Copies the array's elements into a new resizable list, so later changes to either stay apart.
 */
package common;

import java.util.ArrayList;
import java.util.Arrays;

/** Kotlin's arrayListOf. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
