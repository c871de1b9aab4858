/*
 * Gives column content a weight of 1 through ColumnScopeInstance. With fill true the child takes
 * exactly its share of the height; with fill false it may take less.
 */
package lib;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** A column's scope (Compose's ColumnScope): {@code weighted} gives a child the height left. */
public interface VerticalScope {
    default UiModifier weighted(UiModifier modifier, boolean fill) {
        return new UiModifier(ColumnScopeInstance.INSTANCE.weight(modifier.modifier, 1f, fill));
    }
}
