package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_history_details_location_report. */
public class ItemHistoryDetailsLocationReportBinding extends LayoutBinding {
    public ItemHistoryDetailsLocationReportBinding(nj0 component, View root) {
        super(component, root);
    }
}
