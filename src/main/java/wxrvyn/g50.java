/*
 * Adapts a Compose column scope so that screen code can give a modifier weight inside a column.
 */
package wxrvyn;

import androidx.compose.foundation.layout.ColumnScope;

/** A column's scope (Compose's ColumnScope): {@code a} gives a modifier the column's remaining height (weight 1). */
public class g50 {
    private final ColumnScope scope;

    g50(ColumnScope scope) {
        this.scope = scope;
    }

    /**
     * With weight 1 the child shares leftover height with weighted siblings; fill decides whether
     * it must take all of its share.
     */
    public i33 a(i33 modifier, boolean fill) {
        return new i33(scope.weight(modifier.modifier, 1f, fill));
    }
}
