/*
 * Only this package can create one, starting from a given value.
 */
package common;

/** A value kept in the saved state that the screen reads and sets (see {@link SavedStateStore}). */
public final class SavedStateFlow<T> extends shared.StateStream<T> {
    SavedStateFlow(T value) {
        super(value);
    }
}
