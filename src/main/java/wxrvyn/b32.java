package wxrvyn;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@link Lambda}, the base of the app's lambda classes. */
public abstract class b32 extends Lambda<Object> {
    protected b32(int arity) {
        super(arity);
    }
}
