/*
 * Binds layout item_ride_history_disruption_item to its root and nothing more: it sets no
 * variables and evaluates no expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_history_disruption_item. */
public class ItemRideHistoryDisruptionItemBinding extends LayoutBinding {
    public ItemRideHistoryDisruptionItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
