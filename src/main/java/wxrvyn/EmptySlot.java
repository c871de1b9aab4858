/*
 * A marker type with a package-private constructor and no state.
 */
package wxrvyn;

/** What {@link pa0#g()} hands back for an empty slot (Compose's Composer.Empty). */
public final class EmptySlot {
    EmptySlot() {
    }
}
