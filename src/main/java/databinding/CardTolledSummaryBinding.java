package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout card_tolled_summary. */
public class CardTolledSummaryBinding extends LayoutBinding {
    public CardTolledSummaryBinding(nj0 component, View root) {
        super(component, root);
    }
}
