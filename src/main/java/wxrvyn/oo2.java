package wxrvyn;

/** Kotlin's Pair: {@code a} and {@code b}. */
public final class oo2 {
    public final Object a;
    public final Object b;

    public oo2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
