package common;

import kotlin.Unit;
import wxrvyn.jg1;
import wxrvyn.w50;

/** Two buttons side by side, each with its action. */
public final class ButtonPairs {
    private ButtonPairs() {
    }

    public static void ButtonPair(String first, String second, jg1 onFirst, jg1 onSecond, w50 composer, int changed, int defaults) {
        TecsUiKt.ButtonPair(first, second, () -> {
            onFirst.I0();
            return Unit.INSTANCE;
        }, () -> {
            onSecond.I0();
            return Unit.INSTANCE;
        }, composer.composer, 0);
    }
}
