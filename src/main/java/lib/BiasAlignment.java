/*
 * Holds a Compose Alignment, or a vertical one in Vertical. The constructors are package-private,
 * so only code in lib, such as Alignments, creates them.
 */
package lib;

import androidx.compose.ui.Alignment;

/** An alignment (Compose's BiasAlignment); {@link Vertical} a vertical one. */
public final class BiasAlignment {
    public final Alignment alignment;

    BiasAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public static final class Vertical {
        public final Alignment.Vertical alignment;

        Vertical(Alignment.Vertical alignment) {
            this.alignment = alignment;
        }
    }
}
