package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout card_device. */
public class CardDeviceBinding extends LayoutBinding {
    public CardDeviceBinding(nj0 component, View root) {
        super(component, root);
    }
}
