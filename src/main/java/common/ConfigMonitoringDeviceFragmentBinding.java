/*
 * Exposes the monitoring device screen's toolbar ComposeView and keeps the screen's view model.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.configmonitoringdevice.ConfigMonitoringDeviceFragmentViewModel;
import databinding.LayoutBinding;

/** The binding of layout fragment_config_monitoring_device under the name its screen uses; the mapper builds FragmentConfigMonitoringDeviceBinding. */
public abstract class ConfigMonitoringDeviceFragmentBinding extends LayoutBinding {
    public final ComposeView configMonitoringDeviceToolbar;

    protected ConfigMonitoringDeviceFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Looked up once at construction; it is null if the layout has no view with this id.
        configMonitoringDeviceToolbar = root.findViewById(R.id.configMonitoringDeviceToolbar);
    }

    private ConfigMonitoringDeviceFragmentViewModel viewModel;

    public ConfigMonitoringDeviceFragmentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the view model and updates no view, so the screen reads it back through
     * getViewModel.
     */
    public void setViewModel(ConfigMonitoringDeviceFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
