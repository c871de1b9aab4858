/*
 * Binds the item_ride_details_sent_list_header layout, forwarding the component and root view
 * unchanged to LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_details_sent_list_header. */
public class ItemRideDetailsSentListHeaderBinding extends LayoutBinding {
    public ItemRideDetailsSentListHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
