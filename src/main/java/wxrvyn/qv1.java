package wxrvyn;

/** Kotlin's Lambda (the same as {@link b32}), the base of the older screens' lambda classes. */
public abstract class qv1 extends b32 {
    protected qv1(int arity) {
        super(arity);
    }
}
