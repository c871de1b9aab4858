package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout card_account. */
public class CardAccountBinding extends LayoutBinding {
    public CardAccountBinding(nj0 component, View root) {
        super(component, root);
    }
}
