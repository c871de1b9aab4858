/*
 * Binds the item_config_sent_rides_content layout and only forwards the component and root view to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_config_sent_rides_content. */
public class ItemConfigSentRidesContentBinding extends LayoutBinding {
    public ItemConfigSentRidesContentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
