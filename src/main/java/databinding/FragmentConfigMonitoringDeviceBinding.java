/*
 * Binds the fragment_config_monitoring_device layout as a ConfigMonitoringDeviceFragmentBinding,
 * so it can be used wherever that base type is expected; it adds no members.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.ConfigMonitoringDeviceFragmentBinding;

/** Binding of layout fragment_config_monitoring_device. */
public class FragmentConfigMonitoringDeviceBinding extends ConfigMonitoringDeviceFragmentBinding {
    public FragmentConfigMonitoringDeviceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
