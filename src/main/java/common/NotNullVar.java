/*
 * Holds a property value in a public field that stays null until something assigns it.
 */
package common;

/** A property's value that is set before it is read (Kotlin's Delegates.notNull). */
public final class NotNullVar<T> {
    public T value;
}
