/*
 * Holds the security settings screen's toolbar and list, both found by id in the root when built.
 * It also holds the view model, which SecuritySettingsAdapter reads through
 * DataBindingUtil.findBinding when it is attached to the list.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.security.settings.SecuritySettingsViewModel;
import databinding.LayoutBinding;

/** The binding of layout fragment_security_settings under the name its screen uses; the mapper builds FragmentSecuritySettingsBinding. */
public abstract class SecuritySettingsFragmentBinding extends LayoutBinding {
    public final ComposeView securitySettingsToolbar;
    public final RecyclerView securitySettingsRecycler;
    public SecuritySettingsViewModel viewModel;

    protected SecuritySettingsFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        securitySettingsToolbar = root.findViewById(R.id.securitySettingsToolbar);
        securitySettingsRecycler = root.findViewById(R.id.securitySettingsRecycler);
    }

    /**
     * Must run before the recycler gets its adapter, since the adapter takes this field at attach
     * time and does not read it again.
     */
    public void setViewModel(SecuritySettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
