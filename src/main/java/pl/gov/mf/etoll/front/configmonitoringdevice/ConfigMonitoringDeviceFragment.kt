/*
 * Fragment for the monitoring-device configuration screen: it inflates a data-binding layout, puts
 * Compose content into the layout's toolbar view, and sends view-model navigation changes to a
 * NavigationObserver. onCreate injects dependencies and passes the view model to the component
 * before any view exists. onCreateView then binds that same view model to the layout, and
 * onViewCreated observes it.
 */
package pl.gov.mf.etoll.front.configmonitoringdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.MainActivity
import common.BaseComposeFragment
import common.ConfigMonitoringDeviceFragmentBinding
import common.FragmentComponent
import common.LifecycleBinding
import common.LocalTheme
import common.NavigationObserver
import common.ViewModelFactory

class ConfigMonitoringDeviceFragment : BaseComposeFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView; calling dataBinding() before then throws because this field is
     * lateinit.
     */
    lateinit var binding: ConfigMonitoringDeviceFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (component() as FragmentComponent).inject(this)
        (component() as FragmentComponent).setViewModel(viewModel())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(this.layoutInflater, R.layout.fragment_config_monitoring_device, container, false)
        // The cast expects viewModel() to return a ConfigMonitoringDeviceFragmentViewModel; any
        // other type throws ClassCastException.
        this.binding.viewModel = viewModel() as ConfigMonitoringDeviceFragmentViewModel
        // Using the view lifecycle lets LiveData bindings stop when the view is destroyed, even
        // while the fragment instance is kept.
        this.binding.lifecycleOwner = this.viewLifecycleOwner

        this.binding.configMonitoringDeviceToolbar.setContent {
            LocalTheme(navigationLocationMap = MapOfNavigationLocationV2In(fragment = this)) {
                ConfigMonitoringDeviceScreen(fragment = this)
            }
        }

        return this.binding.root
    }

    /**
     * Registered with viewLifecycleOwner, so each new view adds its own observer, and the old one
     * is removed when its view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (viewModel() as ConfigMonitoringDeviceFragmentViewModel).navigationLocation.observe(
            this.viewLifecycleOwner,
            NavigationObserver(
                fragment = this
            )
        )
    }

    override fun dataBinding(): ViewDataBinding {
        return this.binding
    }

    /**
     * The cast requires the hosting context to be MainActivity; attaching this fragment to any
     * other activity throws here.
     */
    override fun createLifecycleEffect(): Any {
        return (context as MainActivity).viewModelHost().bind(
            lifecycleBinding = LifecycleBinding(
                fragment = this,
                lifecycle = this.lifecycle
            )
        )
    }

    companion object {

        const val NO_REQUEST = 0
    }
}
