package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_data_account. */
public class ItemRideDataAccountBinding extends LayoutBinding {
    public ItemRideDataAccountBinding(nj0 component, View root) {
        super(component, root);
    }
}
