package databinding;

import android.view.View;
import common.ConfigMonitoringDeviceFragmentBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_config_monitoring_device. */
public class FragmentConfigMonitoringDeviceBinding extends ConfigMonitoringDeviceFragmentBinding {
    public FragmentConfigMonitoringDeviceBinding(nj0 component, View root) {
        super(component, root);
    }
}
