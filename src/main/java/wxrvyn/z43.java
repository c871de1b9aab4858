/*
 * Read-only value holder; uv4 implements it over a Compose State.
 */
package wxrvyn;

/** Compose's State under the sent rides screen's name: its value. */
public interface z43<T> {
    T getValue();
}
