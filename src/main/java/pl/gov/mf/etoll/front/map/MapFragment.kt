/*
 * Shows a ride's location details as Compose content inside a fragment, with data flowing from
 * MapViewModel LiveData into the composables. onCreate decodes a JSON map type from the arguments
 * and stores it on the view model. Depending on that type's enum ordinal, it either requests a
 * one-off phone location and attaches locators to the ride details, or loads the ride details.
 * onCreateView observes ride details, phone location, sent ride and marks, and picks one of three
 * layouts: sent-ride points with markers fitted into the camera, a missing-data text, or the
 * ride-detail rows. createComponent builds a MapComponent from the hosting MainActivity, which
 * inject then uses for both the fragment and its view model.
 */
package pl.gov.mf.etoll.front.map

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.maps.android.compose.CameraPositionState

import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.translations.TranslationKeys

import shared.ComposeFragment
import shared.CurrentLocationCancellationToken
import shared.Dimens
import shared.LocalCustomColors
import shared.MapComponent
import shared.MapModule
import shared.PhoneLocation
import shared.RideDetails
import shared.SentRide
import shared.UserLocation
import shared.descriptionStyle
import shared.headerStyle
import shared.observeLiveData
import common.themedResource
import shared.toLatLng


class MapFragment : ComposeFragment() {

    companion object {
        /**
         * Latitude and longitude in degrees, held in the companion object so every instance shares
         * one value.
         */
        val DEFAULT_CENTER = LatLng(52.237049, 21.017532)
    }

    /**
     * Emits the ride-detail rows in a fixed order: missing-locator warning, backup device, phone,
     * start, log, then a description text that is always shown. A null rideDetails hides every row
     * that depends on it, leaving the phone row and the closing text.
     */
    @Composable
    fun RideDetailsInfo(
        rideDetails: RideDetails?,
        yourLocation: PhoneLocation?,
        onLocationMarkClick: () -> Unit
    ) {
        // Copying the nested property into a local lets the null check below smart-cast it for the
        // call.
        val backupFixedCoords = rideDetails?.backupFixedCoords
        if (rideDetails != null && backupFixedCoords != null) {
            // The warning appears only with two or more locators, so a single locator shows
            // nothing here. onLocationMarkClick reaches only this composable.
            if (rideDetails.locators.size > 1) {
                MissingLocatorInformation(
                    getTranslator().translate(TranslationKeys.RIDE_DETAILS_MAP_MISSING_LOCATOR_DIALOG_HEADER),
                    backupFixedCoords,
                    onLocationMarkClick
                )
            }
        }

        // Comparing with true treats a null rideDetails as false, and inside the block rideDetails
        // is smart-cast to non-null.
        if (rideDetails?.showBackupDevice == true) {
            MapLocationInformation(
                MapLocationInformationType.ZSL_LOCATION,
                "${getTranslator().translate(TranslationKeys.RIDE_DETAILS_MAP_RIDE_INFO_MONITORING_DEVICE_BACKUP)}:",
                rideDetails.backupDeviceDescription
            )
        }
        if (yourLocation?.visible == true) {
            MapLocationInformation(
                MapLocationInformationType.APP,
                "${getTranslator().translate(TranslationKeys.RIDE_DETAILS_MAP_RIDE_INFO_MONITORING_DEVICE_PHONE)}:",
                yourLocation.text
            )
        }
        if (rideDetails?.showStart == true) {
            MapLocationInformation(
                MapLocationInformationType.START,
                "${getTranslator().translate(TranslationKeys.RIDE_DETAILS_MAP_RIDE_INFO_START)}:",
                rideDetails.startDescription
            )
        }
        if (rideDetails?.showLog == true) {
            MapLocationInformation(
                MapLocationInformationType.LOG,
                "${getTranslator().translate(TranslationKeys.RIDE_DETAILS_MAP_RIDE_INFO_LOG)}:",
                rideDetails.logDescription
            )
        }
        Text(
            text = getTranslator().translate(TranslationKeys.RIDE_DETAILS_MAP_RIDE_INFO_MONITORING_DEVICE_PHONE_DESCRIPTION),
            modifier = Modifier.padding(horizontal = Dimens.horizontalMargin),
            color = LocalCustomColors.current.text,
            style = MaterialTheme.typography.descriptionStyle
        )
    }

    @Composable
    fun MissingLocationDataInfo() {
        InformationText(getTranslator().translate(TranslationKeys.RIDE_DETAILS_MAP_MISSING_LOCATION_DATA))
    }

    /**
     * Holds no state of its own: the caller owns expanded and receives the inverted value through
     * onToggle on each tap of the icon.
     */
    @Composable
    fun SentRideDetailsHeader(
        expanded: Boolean,
        onToggle: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = getTranslator().translate(TranslationKeys.SENT_RIDE_DETAILS_HEADER),
                color = LocalCustomColors.current.text,
                style = MaterialTheme.typography.headerStyle
            )
            // The icon flips between the collapsed and expanded variants.
            Image(
                painter = painterResource(
                    themedResource(
                        if (expanded) 2131230926 else 2131230931,
                        if (expanded) 2131230925 else 2131230930
                    )
                ),
                contentDescription = "",
                modifier = Modifier.clickable { onToggle(!expanded) }
            )
        }
    }

    /**
     * Null data or null fields render as empty strings through orEmpty, so the start, end and date
     * rows always appear. The your-location row needs visible to be true.
     */
    @Composable
    fun SentRideDetails(
        rideDetails: MapViewModel.SentRideData?,
        yourLocation: UserLocation?
    ) {
        // The top padding separates the first row from whatever is laid out above it.
        MapLocationInformation(
            MapLocationInformationType.START,
            getTranslator().translate(TranslationKeys.SENT_RIDE_DETAILS_START_POINT),
            rideDetails?.startPoint.orEmpty(),
            Modifier.padding(top = 10.dp)
        )
        MapLocationInformation(
            MapLocationInformationType.END,
            getTranslator().translate(TranslationKeys.SENT_RIDE_DETAILS_END_POINT),
            rideDetails?.endPoint.orEmpty()
        )
        if (yourLocation?.visible == true) {
            MapLocationInformation(
                MapLocationInformationType.APP,
                getTranslator().translate(TranslationKeys.SENT_RIDE_DETAILS_YOUR_LOCATION)
            )
        }
        KeyValueText(
            key = getTranslator().translate(TranslationKeys.SENT_RIDE_DETAILS_START_DATE),
            value = rideDetails?.startDate.orEmpty(),
            modifier = Modifier.padding(top = Dimens.verticalSpacing)
        )
        KeyValueText(
            key = getTranslator().translate(TranslationKeys.SENT_RIDE_DETAILS_END_DATE),
            value = rideDetails?.endDate.orEmpty()
        )
    }

    /**
     * Places a marker for each mark that has a location and collects those points into one bounds
     * builder, then moves the camera so that all of them fit.
     */
    @Composable
    fun RouteBounds(
        bounds: CameraPositionState,
        locations: List<MapViewModel.MarkData>,
        locationPinRes: Int
    ) {
        val locationsBounds = LatLngBounds.Builder()
        // Marks without a location are dropped here, so they get neither a marker nor a place in
        // the bounds, and the forced unwrap below cannot meet null.
        locations.filter { it.location != null }.forEach { markData ->
            MapLocationMarker(
                context = requireContext(),
                markData = markData,
                markRes = locationPinRes
            )
            val location = markData.location
            locationsBounds.include(location!!.toLatLng())
        }

        // Keyed on locations, so the camera moves on first composition and again whenever the list
        // changes, not on every recomposition.
        LaunchedEffect(locations) {
            // LatLngBounds.Builder.build throws when no point was included, so an empty or
            // all-null list must skip the move.
            if (locations.any { it.location != null }) {
                // Padding in pixels kept between the outermost markers and the map edge.
                val markPadding = 50
                bounds.move(CameraUpdateFactory.newLatLngBounds(locationsBounds.build(), markPadding))
            }
        }
    }

    /**
     * Both the fragment and its view model are injected from the same MapComponent built in
     * createComponent.
     */
    override fun inject() {
        (getComponent() as MapComponent).inject(this)
        (getComponent() as MapComponent).injectViewModel(getViewModel())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = getViewModel() as MapViewModel
        val arguments = requireArguments()
        // The argument is required: when it is absent, the cast of null to the non-null type
        // throws.
        val mapType = arguments.getString("mapType")?.let { json ->
            Gson().fromJson(json, MapViewModel.MapDetailType::class.java)
        } as MapViewModel.MapDetailType
        model.mapDetailType.value = mapType
        // Ordinal 0 fetches the phone location and may show a sent ride, ordinal 1 loads ride
        // details, and any other ordinal does neither.
        when (mapType.type.ordinal) {
            0 -> {
                // Without GPS permission, neither the location request nor the locator update
                // runs, but a sent ride is still shown.
                if (model.checkGpsPermissionsUseCase.isGranted()) {
                    val onLocation: (Location?) -> Unit = { location -> model.onCurrentLocation(location) }
                    // Single high-accuracy fix of the phone's position.
                    model.getCurrentLocationUseCase.fusedLocationClient
                        .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, CurrentLocationCancellationToken())
                        .addOnSuccessListener { location -> onLocation(location) }
                    val locators = model.getLocators()
                    val rideDetails = model.rideDetails
                    // If rideDetails holds null, the safe call leaves it null and the locators are
                    // not stored.
                    rideDetails.value = rideDetails.value?.copy(locators = locators)
                }
                val sentRide = arguments.getString("sent")?.let { json ->
                    Gson().fromJson(json, SentRide::class.java)
                }
                if (sentRide != null) {
                    // showSentRide is run through model.launch rather than called directly from
                    // onCreate.
                    model.launch { model.showSentRide(sentRide) }
                }
            }
            1 -> model.loadRideDetails()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is one ComposeView, with no XML layout inflated.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            FragmentContent {
                val rideDetails by (getViewModel() as MapViewModel).rideDetails.observeAsState()
                // A sent ride shows its points; otherwise, until rideDetails holds a value, only the
                // missing-data text is shown.
                val yourLocation by (getViewModel() as MapViewModel).yourLocation.observeAsState()
                val sent by (getViewModel() as MapViewModel).sentRideData.observeAsState()
                val marks by (getViewModel() as MapViewModel).marks.observeAsState(emptyList())
                // A sent ride takes priority over ride details. Only when there is no sent ride
                // does a null rideDetails select the missing-data text.
                if (sent != null) {
                    // Only the visibility flag of the observed phone location is passed on,
                    // wrapped in a new UserLocation.
                    SentRideDetails(sent, UserLocation(yourLocation?.visible == true))
                    // remember keeps one CameraPositionState across recompositions, so the camera
                    // move in RouteBounds always targets the same instance.
                    RouteBounds(remember { CameraPositionState() }, marks, R.drawable.ic_location_pin)
                } else if (rideDetails == null) {
                    MissingLocationDataInfo()
                } else {
                    // An empty lambda is passed, so clicks on the missing-locator mark do nothing
                    // from this screen.
                    RideDetailsInfo(rideDetails, yourLocation) {}
                }
            }
        }
        return composeView
    }

    override fun Y() {
        super.Y()
        // Bound to viewLifecycleOwner, so the observer is removed with the view and attached again
        // when a new view is created.
        observeLiveData((getViewModel() as MapViewModel).innerNavigationTarget, viewLifecycleOwner) { target ->
            val none = MapViewModel.InnerNavigationTarget.NONE
            // Consume the event so it is not handled again.
            if (target != none) {
                (getViewModel() as MapViewModel).innerNavigationTarget.value = none
            }
            when (target) {
                // BACK simply leaves this screen by popping the navigation back stack.
                MapViewModel.InnerNavigationTarget.BACK -> NavHostFragment.findNavController(this).popBackStack()
                MapViewModel.InnerNavigationTarget.LOCATION_DATA_NOT_REPORTED -> {
                    val type = (getViewModel() as MapViewModel).mapDetailType.value?.type
                    // Only the map type with ordinal 2 stays on screen.
                    if (type?.ordinal != 2) {
                        NavHostFragment.findNavController(this).popBackStack()
                    }
                }
                else -> {}
            }
        }
    }

    override fun createComponent(): Any {
        // The cast ties this fragment to MainActivity as host, and it throws if the context is
        // anything else.
        val activity = context as MainActivity
        val activityComponent = activity.getActivityComponent()
        // The module receives this fragment and its lifecycle, and the activity component builds
        // the MapComponent from it.
        return activityComponent.createMapComponent(MapModule(this, lifecycle))
    }
}
