/*
 * Starts from the empty Modifier, so it carries only the weight; with fill false the child may be
 * narrower than its share.
 */
package lib;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A row child's weight of 1: it takes its share of the width left. */
public final class WeightElement extends UiModifier {
    public WeightElement(boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, fill));
    }
}
