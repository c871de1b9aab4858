/*
 * Holds a single plain Object in the public field factory, which is never null.
 */
package common;

/** Kotlin's Reflection: {@code factory} makes property references (read only to check it is there). */
public final class Reflection {
    public static final Object factory = new Object();

    private Reflection() {
    }
}
