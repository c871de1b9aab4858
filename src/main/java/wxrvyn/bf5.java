package wxrvyn;

import kotlin.Unit;

/** Kotlin's Unit under the ride-type screen's name: {@code a} is its one value. */
public final class bf5 {
    public static final Unit a = Unit.INSTANCE;

    private bf5() {
    }
}
