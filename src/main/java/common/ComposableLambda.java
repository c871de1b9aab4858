/*
 * block adapts a Function2 that takes the Java Composer wrapper into the runtime's two-argument
 * form, wrapping the runtime composer on each call. invoke does the reverse for the three-argument
 * call: it unwraps the composer and turns a SkippableUpdater wrapper into the runtime's own
 * updater before the base class runs.
 */
package common;

import kotlin.Unit;

/**
 * A composable lambda (the same as {@link wxrvyn.a40}) whose block is an About-screen {@link Function2}; invoked with
 * a receiver (a {@link SkippableUpdater}), a {@link Composer} and its changed bits, as a layout's materializer is.
 */
public final class ComposableLambda extends wxrvyn.a40 {
    ComposableLambda(androidx.compose.runtime.internal.ComposableLambda lambda) {
        super(lambda);
    }

    /** The block as the runtime invokes it: with its composer. */
    static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Object> block(Object block) {
        Function2 function = (Function2) block;
        return (composer, changed) -> function.invoke(new Composer(composer), changed);
    }

    public Unit invoke(Object receiver, Composer composer, int changed) {
        // Any other receiver, such as a layout's scope, passes through unchanged.
        Object real = receiver instanceof SkippableUpdater
                ? ComposeLibrary.skippableUpdater(((SkippableUpdater<?>) receiver).composer.real())
                : receiver;
        return invoke(real, composer.real(), changed);
    }
}
