/*
 * Adapts a card's check-state callback to a plain click: invoke forwards to it and returns
 * whatever it returns.
 */
package wxrvyn;

import kotlin.jvm.functions.Function0;

/** A card's click: it runs the card's check-state change. */
public final class CardClick implements Function0 {
    private final Function0 onCheckStateChange;

    public CardClick(Function0 onCheckStateChange) {
        this.onCheckStateChange = onCheckStateChange;
    }

    @Override
    public Object invoke() {
        return onCheckStateChange.invoke();
    }
}
