package wxrvyn;

/** A card's click: it runs the card's check-state change. */
public final class yc0 implements kv1 {
    private final kv1 onCheckStateChange;

    public yc0(kv1 onCheckStateChange) {
        this.onCheckStateChange = onCheckStateChange;
    }

    @Override
    public Object P0() {
        return onCheckStateChange.P0();
    }
}
