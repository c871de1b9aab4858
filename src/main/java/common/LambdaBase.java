/*
 * Lets screen lambdas extend Kotlin's Lambda through one shared base, passing their arity (the
 * number of parameters) up.
 */
package common;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@link Lambda} under the name the screens' lambdas extend. */
@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
