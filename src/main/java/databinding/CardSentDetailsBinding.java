package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout card_sent_details. */
public class CardSentDetailsBinding extends LayoutBinding {
    public CardSentDetailsBinding(nj0 component, View root) {
        super(component, root);
    }
}
