/*
 * Looks up the ride summary layout's toolbar and list once, when the binding is built, and exposes
 * them as public final fields for the screen to fill.
 */
package common;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import databinding.LayoutBinding;
import pl.gov.mf.etoll.R;

/** The binding of layout fragment_ride_summary under the name its screen uses; the mapper builds FragmentRideSummaryBinding. */
public abstract class FragmentRideSummaryBinding extends LayoutBinding {
    public final ComposeView rideSummaryToolbar;
    public final LinearLayoutCompat rideSummaryList;

    protected FragmentRideSummaryBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Neither lookup is checked: a missing id leaves null in its field, which only shows up
        // when the screen first uses it.
        rideSummaryToolbar = root.findViewById(R.id.rideSummaryToolbar);
        rideSummaryList = root.findViewById(R.id.rideSummaryList);
    }

    /** The layout binds no expressions to its view model. */
    public void setViewModel(Object viewModel) {
    }
}
