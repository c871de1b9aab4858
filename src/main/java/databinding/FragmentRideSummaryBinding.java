/*
 * Binds the fragment_ride_summary layout; its superclass carries the common package prefix because
 * both classes share a simple name.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_ride_summary. */
public class FragmentRideSummaryBinding extends common.FragmentRideSummaryBinding {
    public FragmentRideSummaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
