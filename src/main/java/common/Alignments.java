/*
 * Exposes Compose's centre-vertical and start alignments as static fields of a nested Companion,
 * which reads them when it loads.
 */
package common;

import androidx.compose.ui.Alignment;

/** Compose's alignments under the About screen's names. */
public final class Alignments {
    private Alignments() {
    }

    public static final class Companion {
        public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
        public static final Alignment.Horizontal START = Alignment.Companion.getStart();

        private Companion() {
        }
    }
}
