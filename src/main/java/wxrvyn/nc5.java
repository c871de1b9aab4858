/*
 * Holds three values through DataHolder and copies the second one into w for direct, typed access.
 */
package wxrvyn;

import shared.DataHolder;

/** A triple (Kotlin's Triple) under the ride configuration's name: {@code w} is its second value, also read as {@code data}. */
public final class nc5<A, B, C> extends DataHolder {
    public final B w;

    public nc5(A first, B second, C third) {
        super(first, second, third);
        // w is assigned once, so it always holds the second value as it was passed at
        // construction.
        w = second;
    }
}
