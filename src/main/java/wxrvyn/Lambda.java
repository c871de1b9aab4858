package wxrvyn;

/** Kotlin's Lambda under the app's name. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
