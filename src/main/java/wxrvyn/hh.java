/*
 * Holds the Applier a composer uses; the field is fixed at construction.
 */
package wxrvyn;

import androidx.compose.runtime.Applier;

/** The applier a composer emits nodes through (Compose's Applier). */
public class hh {
    public final Applier<?> applier;

    public hh(Applier<?> applier) {
        this.applier = applier;
    }
}
