package wxrvyn;

import kotlin.jvm.functions.Function0;

/** A card's click: it runs the card's check-state change. */
public final class yc0 implements Function0 {
    private final Function0 onCheckStateChange;

    public yc0(Function0 onCheckStateChange) {
        this.onCheckStateChange = onCheckStateChange;
    }

    @Override
    public Object invoke() {
        return onCheckStateChange.invoke();
    }
}
