/*
 * The wizard's monitoring-device step. The view model keeps the selected device, starting with
 * APP, and shares the coordinator's navigation LiveData so the fragment can observe the next step.
 * The screen lists the phone and the ZSL device as selectable rows. Tapping a row changes the
 * selection only; confirm passes it to the coordinator, which decides where the wizard goes.
 */
package pl.gov.mf.etoll.front.configmonitoringdevice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import common.AppToolbar
import common.Dimens
import common.LegacyButton
import common.LocalAppTypography
import common.ScaffoldWrapperWithToolbarShadow
import common.SelectionIndicator
import common.translated
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2
import pl.gov.mf.etoll.translations.TranslationKeys

/** The monitoring device step: the phone or a ZSL device reports the ride's positions; confirm goes on with it. */
class ConfigMonitoringDeviceFragmentViewModel(private val coordinator: RideConfigurationCoordinatorV2) : pl.gov.mf.etoll.base.BaseViewModel() {
    /**
     * The same LiveData as the coordinator's navigationTarget, so observing it follows the whole
     * wizard's navigation.
     */
    val navigationLocation = coordinator.navigationTarget
    /**
     * The choice lives only here until confirm; leaving the screen without confirming records
     * nothing in the coordinator.
     */
    val device = MutableLiveData(CoreMonitoringDeviceType.APP)

    /**
     * The value is never null, since it starts as APP and rows set only APP or ZSL.
     */
    fun onConfirm() = coordinator.onMonitoringDeviceSelected(device.value!!)
}

/** The toolbar's back: up from the screen. */
class MapOfNavigationLocationV2In(private val fragment: ConfigMonitoringDeviceFragment) : () -> Unit {
    override fun invoke() {
        // Goes up the back stack directly, without the coordinator's Back target.
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}

@Composable
fun ConfigMonitoringDeviceScreen(fragment: ConfigMonitoringDeviceFragment) {
    val model = fragment.viewModel() as ConfigMonitoringDeviceFragmentViewModel
    // Already APP on the first run, because the LiveData starts with a value.
    val device = model.device.observeAsState().value
    ScaffoldWrapperWithToolbarShadow({ AppToolbar(translated(TranslationKeys.CONFIG_MONITORING_DEVICE_TITLE), MapOfNavigationLocationV2In(fragment)) }) {
        Column(Modifier.weight(1f).padding(Dimens.screenPadding)) {
            Text(translated(TranslationKeys.CONFIG_MONITORING_DEVICE_HEADER), style = LocalAppTypography.current.header)
            Text(translated(TranslationKeys.CONFIG_MONITORING_DEVICE_CONTENT), Modifier.padding(vertical = Dimens.itemSpacing))
            // The rows appear in this order: the phone, then the ZSL device under the OBE text.
            for ((type, key) in listOf(CoreMonitoringDeviceType.APP to TranslationKeys.CONFIG_MONITORING_DEVICE_PHONE, CoreMonitoringDeviceType.ZSL to TranslationKeys.CONFIG_MONITORING_DEVICE_OBE)) {
                // A tap only sets the LiveData, and the observed value redraws the indicators.
                Row(Modifier.fillMaxWidth().clickable { model.device.value = type }.padding(Dimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
                    Text(translated(key), Modifier.weight(1f))
                    SelectionIndicator(device == type)
                }
            }
        }
        // Example: with ZSL selected, confirm leads to the ZSL ride info. With APP, it leads to
        // sent rides for SENT rides and otherwise stores the configuration.
        Box { LegacyButton(translated(TranslationKeys.CONFIG_MONITORING_DEVICE_CONFIRM)) { model.onConfirm() } }
    }
}
