/*
 * Binds the card_device layout, with no members beyond a constructor that forwards to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout card_device. */
public class CardDeviceBinding extends LayoutBinding {
    public CardDeviceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
