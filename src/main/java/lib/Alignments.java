/*
 * Holds Compose's alignments as static constants, read once when Companion loads. Start and
 * TopStart are the plain Compose values.
 */
package lib;

import androidx.compose.ui.Alignment;

/** Compose's alignments under the amount screen's names. */
public final class Alignments {
    private Alignments() {
    }

    public static final class Companion {
        public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
        public static final Alignment TopStart = Alignment.Companion.getTopStart();
        /**
         * The vertical and bottom-centre alignments come wrapped in BiasAlignment, so callers read
         * the Compose value from the wrapper's alignment field.
         */
        public static final BiasAlignment.Vertical Top = new BiasAlignment.Vertical(Alignment.Companion.getTop());
        public static final BiasAlignment.Vertical CenterVertically = new BiasAlignment.Vertical(Alignment.Companion.getCenterVertically());
        public static final BiasAlignment BottomCenter = new BiasAlignment(Alignment.Companion.getBottomCenter());

        private Companion() {
        }
    }
}
