/*
 * Exposes Compose's top and start arrangements as static fields. The vertical one is wrapped in a
 * Vertical, whose package-private field hands the Compose value back to code in this package.
 */
package common;

/** Compose's arrangements under the About screen's names: {@code TOP} (a {@link Vertical}) and {@code START}. */
public final class Arrangement {
    /** A vertical arrangement. */
    public static final class Vertical {
        final androidx.compose.foundation.layout.Arrangement.Vertical arrangement;

        Vertical(androidx.compose.foundation.layout.Arrangement.Vertical arrangement) {
            this.arrangement = arrangement;
        }
    }

    public static final Vertical TOP = new Vertical(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal START =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    private Arrangement() {
    }
}
