/*
 * Gives screen lambdas Kotlin's Lambda base, with the arity the subclass states, for example 2 in
 * FooterContent.
 */
package lib;

/** Kotlin's Lambda, the base of the amount screen's lambda classes, which implement its FnN. */
@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
