/*
 * Binds the fragment_dark_mode_settings layout as a DarkModeSettingsBinding, usable wherever that
 * base is expected, and only forwards the constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.DarkModeSettingsBinding;

/** Binding of layout fragment_dark_mode_settings. */
public class FragmentDarkModeSettingsBinding extends DarkModeSettingsBinding {
    public FragmentDarkModeSettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
