/*
 * Binds the item_ride_data_account layout; it only forwards the component and root view to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_data_account. */
public class ItemRideDataAccountBinding extends LayoutBinding {
    public ItemRideDataAccountBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
