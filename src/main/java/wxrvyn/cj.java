/*
 * Holds the Compose Applier that a composer uses, inside the app's own wrapper.
 */
package wxrvyn;

import androidx.compose.runtime.Applier;

/** The composer's applier (Compose's Applier), which layout nodes are emitted under. */
public final class cj {
    final Applier<?> real;

    cj(Applier<?> real) {
        this.real = real;
    }
}
