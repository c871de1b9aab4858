/*
 * Wraps a Compose Modifier; the Companion singleton wraps the empty Modifier.Companion, from which
 * a modifier chain starts.
 */
package common;

/** Compose's Modifier under the About screen's name (the same as {@link wxrvyn.vk2}); {@code Companion.INSTANCE} is the empty one. */
public class Modifier extends wxrvyn.vk2 {
    public static final class Companion extends Modifier {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
            super(androidx.compose.ui.Modifier.Companion);
        }
    }

    public Modifier(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
