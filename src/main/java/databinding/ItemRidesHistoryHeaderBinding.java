/*
 * Binds layout item_rides_history_header to its root and nothing more: it sets no variables and
 * evaluates no expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_rides_history_header. */
public class ItemRidesHistoryHeaderBinding extends LayoutBinding {
    public ItemRidesHistoryHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
