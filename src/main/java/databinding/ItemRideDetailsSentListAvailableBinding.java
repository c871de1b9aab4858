/*
 * Binds the item_ride_details_sent_list_available layout, passing the component and root view
 * straight to LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_details_sent_list_available. */
public class ItemRideDetailsSentListAvailableBinding extends LayoutBinding {
    public ItemRideDetailsSentListAvailableBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
