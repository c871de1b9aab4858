/*
 * Builds the array 0, 1, ..., count-1, one entry per ordinal; a count of 3 gives {0, 1, 2}.
 */
package wxrvyn;

/** The ordinals of an unboxed enum of {@code count} values (R8's values() of it). */
public final class g9 {
    private g9() {
    }

    public static int[] d(int count) {
        // A count of zero returns an empty array, and a negative count throws
        // NegativeArraySizeException.
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
