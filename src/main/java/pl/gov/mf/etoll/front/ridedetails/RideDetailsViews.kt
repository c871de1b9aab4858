/*
 * Redraws the ride details whenever the view model publishes, because it reads the view model's
 * state as Compose state. Until a configuration arrives, only the back toolbar shows. Navigation
 * goes through the fragment's NavController: up from the toolbar, and to the map with a
 * JSON-encoded map type argument.
 */
package pl.gov.mf.etoll.front.ridedetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import common.ActionButton
import common.BackToolbar
import common.Dimens
import common.JsonMapper
import common.translated
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.map.MapViewModel
import pl.gov.mf.etoll.translations.TranslationKeys

/** The ride details: the vehicle, the trailer's weight, the monitoring device, the ZSL device's check, and the ride on the map. */
@Composable
fun RideDetailsContent(fragment: RideDetailsFragment) {
    // The cast expects the fragment's view model to be a RideDetailsViewModel; any other type
    // throws ClassCastException.
    val model = fragment.viewModel as RideDetailsViewModel
    // This is null until the model's onResume publishes a configuration.
    val state = model.state.observeAsState().value
    Column {
        BackToolbar(translated(TranslationKeys.RIDE_DETAILS_TITLE)) { fragment.findNavController().navigateUp() }
        // Returns from the outer Column only, so the toolbar above stays drawn while the state or
        // its configuration is null.
        val configuration = state?.configuration ?: return@Column
        Column(Modifier.padding(Dimens.screenPadding)) {
            Text(translated(TranslationKeys.RIDE_DETAILS_TOLL_RIDE_DATA_VEHICLE))
            // A missing vehicle or plate shows an empty text.
            Text(configuration.vehicle?.licensePlate ?: "")
            Text(translated(if (configuration.trailerWeightExceeded) TranslationKeys.RIDE_DETAILS_TRAILER_WEIGHT_EXCEEDED else TranslationKeys.RIDE_DETAILS_TRAILER_WEIGHT_NOT_EXCEEDED))
            Text(translated(TranslationKeys.RIDE_DETAILS_MONITORING_DEVICE))
            // showMonitoringDevice is true only for ZSL, so every other device type shows the
            // phone label.
            Text(translated(if (state.showMonitoringDevice) TranslationKeys.RIDE_DETAILS_MONITORING_DEVICE_ZSL else TranslationKeys.RIDE_DETAILS_MONITORING_DEVICE_PHONE))
        }
        // The check button exists only for ZSL, and the fragment handles the tap.
        if (state.showMonitoringDevice) ActionButton(translated(TranslationKeys.RIDE_DETAILS_CHECK_ZSL)) { fragment.onMonitoringDeviceCheck() }
        ActionButton(translated(TranslationKeys.RIDE_DETAILS_MAP_LOCATION_TITLE)) {
            // The map screen reads its mode as JSON under the "mapType" key; here that is a
            // MapDetailType of RIDE_DETAILS.
            val mapType = JsonMapper.toJson(MapViewModel.MapDetailType(MapViewModel.Type.RIDE_DETAILS))
            fragment.findNavController().navigate(R.id.action_to_map, bundleOf("mapType" to mapType))
        }
    }
}
