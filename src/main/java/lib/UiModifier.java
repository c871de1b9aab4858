/*
 * Wraps a Compose Modifier so Java code can chain it as a value. ModifierCompanion is the empty
 * start, and then builds a new wrapper rather than changing either side.
 */
package lib;

import androidx.compose.ui.Modifier;

/** Compose's Modifier under the amount screen's name (the same as {@link wxrvyn.vk2}); {@code ModifierCompanion.INSTANCE} is the empty one. */
public class UiModifier extends wxrvyn.vk2 {
    public static final class ModifierCompanion extends UiModifier {
        public static final ModifierCompanion INSTANCE = new ModifierCompanion();

        private ModifierCompanion() {
            super(Modifier.Companion);
        }
    }

    public UiModifier(Modifier modifier) {
        super(modifier);
    }

    /**
     * Order counts: a.then(b) applies a's elements before b's, so padding then border differs from
     * border then padding.
     */
    public UiModifier then(UiModifier other) {
        return new UiModifier(modifier.then(other.modifier));
    }
}
