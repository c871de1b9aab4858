/*
 * Base for bound method references; it keeps the bound receiver in w, where subclasses can reach
 * it directly.
 */
package wxrvyn;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a view model's method (Kotlin's FunctionReferenceImpl); {@code w} is the view model it is bound to. */
public abstract class mw1 extends FunctionReferenceImpl {
    public final Object w;

    protected mw1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        // w is the same object passed to the superclass as the bound receiver.
        w = receiver;
    }
}
