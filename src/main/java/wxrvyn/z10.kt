/*
 * Its single instance, a, reaches Java as a static field, and its PaddingValues calls all delegate
 * to zero padding.
 */
package wxrvyn

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The column scope a screen's cards are drawn in (Compose's ColumnScopeInstance), under the type they take ([y10]). */
class z10 private constructor() : y10, PaddingValues by PaddingValues(0.dp) {
    companion object {
        @JvmField
        val a = z10()
    }
}
