/*
 * Binds the item_config_sent_rides_header layout, handing the component and root view unchanged to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_config_sent_rides_header. */
public class ItemConfigSentRidesHeaderBinding extends LayoutBinding {
    public ItemConfigSentRidesHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
