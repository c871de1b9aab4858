/*
 * Binds the item_ride_details_sent_list_active_empty layout and only forwards the component and
 * root view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_details_sent_list_active_empty. */
public class ItemRideDetailsSentListActiveEmptyBinding extends LayoutBinding {
    public ItemRideDetailsSentListActiveEmptyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
