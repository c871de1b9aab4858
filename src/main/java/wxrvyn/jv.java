/*
 * Closes four groups through qa0.R in argument order, where true ends a node and false ends a
 * replaceable group, so the innermost group goes first.
 */
package wxrvyn;

/** Ends four groups of a layout, each a node ({@code true}) or a replaceable group. */
public final class jv {
    private jv() {
    }

    public static void f(qa0 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.R(first);
        composer.R(second);
        composer.R(third);
        composer.R(fourth);
    }
}
