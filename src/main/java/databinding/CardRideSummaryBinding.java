package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout card_ride_summary. */
public class CardRideSummaryBinding extends LayoutBinding {
    public CardRideSummaryBinding(nj0 component, View root) {
        super(component, root);
    }
}
