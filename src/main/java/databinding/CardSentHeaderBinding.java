package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout card_sent_header. */
public class CardSentHeaderBinding extends LayoutBinding {
    public CardSentHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
