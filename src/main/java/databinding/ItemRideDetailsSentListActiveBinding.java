/*
 * Binds the item_ride_details_sent_list_active layout, handing the component and root view
 * unchanged to LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_details_sent_list_active. */
public class ItemRideDetailsSentListActiveBinding extends LayoutBinding {
    public ItemRideDetailsSentListActiveBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
