/*
 * A subclass of common.LambdaBase that passes the lambda's arity straight through.
 */
package shared;

/** Kotlin's Lambda under the vehicle selection screen's name; see {@link common.LambdaBase}. */
public abstract class LambdaBase extends common.LambdaBase {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
