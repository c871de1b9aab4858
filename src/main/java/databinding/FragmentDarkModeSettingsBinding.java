package databinding;

import android.view.View;
import common.DarkModeSettingsBinding;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_dark_mode_settings. */
public class FragmentDarkModeSettingsBinding extends DarkModeSettingsBinding {
    public FragmentDarkModeSettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
