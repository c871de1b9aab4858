package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_ride_summary. */
public class FragmentRideSummaryBinding extends common.FragmentRideSummaryBinding {
    public FragmentRideSummaryBinding(nj0 component, View root) {
        super(component, root);
    }
}
