/*
 * Creates a fresh MutableInteractionSource on every construction; nothing here keeps it across
 * recompositions.
 */
package wxrvyn;

import androidx.compose.foundation.interaction.InteractionSourceKt;

/** A new source of interactions (MutableInteractionSource()), not remembered. */
public final class o43 extends n43 {
    public o43() {
        super(InteractionSourceKt.MutableInteractionSource());
    }
}
