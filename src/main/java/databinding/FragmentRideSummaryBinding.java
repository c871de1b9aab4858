package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import pl.gov.mf.etoll.R;
import wxrvyn.nj0;

/** Binding of layout fragment_ride_summary. */
public class FragmentRideSummaryBinding extends LayoutBinding {
    public final ComposeView rideSummaryToolbar;
    public final LinearLayoutCompat rideSummaryList;

    public FragmentRideSummaryBinding(nj0 component, View root) {
        super(component, root);
        rideSummaryToolbar = root.findViewById(R.id.rideSummaryToolbar);
        rideSummaryList = root.findViewById(R.id.rideSummaryList);
    }
}
