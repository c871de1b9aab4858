/*
 * Builds the alignment modifier of a child inside a box, starting from the empty modifier chain.
 */
package wxrvyn;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

/** A box child's alignment, as a modifier (BoxScope.align). */
public final class iv extends i33 {
    public iv(is alignment) {
        super(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment.real));
    }
}
