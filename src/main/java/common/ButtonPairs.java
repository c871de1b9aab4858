/*
 * Adapts plain Function0 actions to the Unit-returning lambdas TecsUiKt.ButtonPair takes, and
 * calls it with the wrapped composer and 0 changed bits.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wxrvyn.w50;

/** Two buttons side by side, each with its action. */
public final class ButtonPairs {
    private ButtonPairs() {
    }

    public static void ButtonPair(String first, String second, Function0 onFirst, Function0 onSecond, w50 composer, int changed, int defaults) {
        // Each action's own result is dropped, and the wrapper returns Unit.
        TecsUiKt.ButtonPair(first, second, () -> {
            onFirst.invoke();
            return Unit.INSTANCE;
        }, () -> {
            onSecond.invoke();
            return Unit.INSTANCE;
        }, composer.composer, 0);
    }
}
