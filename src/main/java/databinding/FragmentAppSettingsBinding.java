/*
 * Binds the fragment_app_settings layout, passing the component and root view unchanged to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_app_settings. */
public class FragmentAppSettingsBinding extends LayoutBinding {
    public FragmentAppSettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
