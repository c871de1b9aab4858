/*
 * The same observable value as LiveValue, with both constructors passed through unchanged.
 */
package common;

/** A value screens observe, under the name data-bound view models hold it by; see {@link LiveValue}. */
public class MutableStateLiveData<T> extends LiveValue<T> {
    public MutableStateLiveData() {
    }

    public MutableStateLiveData(T value) {
        super(value);
    }
}
