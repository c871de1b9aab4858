/*
 * Binds the fragment_help layout as a HelpBinding, forwarding the component and root view
 * unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.HelpBinding;

/** Binding of layout fragment_help. */
public class FragmentHelpBinding extends HelpBinding {
    public FragmentHelpBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
