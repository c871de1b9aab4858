/*
 * Exposes a pair's two values as public fields and delegates equality and hash code to a
 * kotlin.Pair built from them.
 */
package common;

/** Kotlin's Pair as the About screen reads it: the fields {@code first} and {@code second}. */
public final class Pair {
    public final Object first;
    public final Object second;
    private final kotlin.Pair<Object, Object> pair;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.pair = new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another common.Pair whose values are both equal, so Pair(1, "a") equals
        // Pair(1, "a") but never a kotlin.Pair.
        return other instanceof Pair && ((Pair) other).pair.equals(pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }
}
