/*
 * Exposes the top-centre alignment as p7.a.f; it is built once, when the class loads.
 */
package wxrvyn;

import androidx.compose.ui.Alignment;

/** Compose's alignments: {@code p7.a.f} TopCenter, as the screens take an alignment. */
public final class p7 {
    public static final class Values {
        public final is f = new is(Alignment.Companion.getTopCenter());
    }

    public static final Values a = new Values();

    private p7() {
    }
}
