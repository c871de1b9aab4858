/*
 * Holds the map screen's LiveData: the phone's own fix, the start and end of a sent ride, and the
 * details of the current ride. attach must come first, because it creates both use cases and
 * stores the AppComponent that loadRideDetails reads. onCurrentLocation and showSentRide both
 * append to the shared marks list and never clear it. Coordinates are shown through describe,
 * which always uses a dot as the decimal separator.
 */
package pl.gov.mf.etoll.front.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import common.AppComponent
import pl.gov.mf.etoll.base.BaseViewModel
import shared.CurrentLocationCancellationToken
import shared.PhoneLocation
import shared.RideDetails
import shared.SentRide

/** The map screen's state: the phone's fix, a sent ride's points or the current ride's details. */
class MapViewModel : BaseViewModel() {
    enum class Type { CURRENT_LOCATION, RIDE_DETAILS, RIDE_HISTORY }

    data class MapDetailType(val type: Type)

    enum class InnerNavigationTarget { NONE, BACK, LOCATION_DATA_NOT_REPORTED }

    data class SentRideData(val startPoint: String?, val endPoint: String?, val startDate: String?, val endDate: String?)

    data class MarkData(val location: Location?)

    class CheckGpsPermissionsUseCase(private val context: Context) {
        /**
         * Checks only fine location; coarse-only access counts as not granted.
         */
        fun isGranted() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    class GetCurrentLocationUseCase(context: Context) {
        /**
         * Creates a fused location client bound to the given context when the use case is
         * constructed.
         */
        val fusedLocationClient = FusedLocationProviderClient(context)
    }

    lateinit var checkGpsPermissionsUseCase: CheckGpsPermissionsUseCase
    lateinit var getCurrentLocationUseCase: GetCurrentLocationUseCase
    /**
     * Private and lateinit: it is set only by attach, so loadRideDetails throws if it runs before
     * attach.
     */
    private lateinit var appComponent: AppComponent

    val mapDetailType = MutableLiveData<MapDetailType>()
    val rideDetails = MutableLiveData<RideDetails?>()
    val yourLocation = MutableLiveData<PhoneLocation?>()
    val sentRideData = MutableLiveData<SentRideData?>()
    val marks = MutableLiveData<List<MarkData>>(emptyList())
    val innerNavigationTarget = MutableLiveData(InnerNavigationTarget.NONE)
    private var phoneFix: Location? = null

    /**
     * Each call replaces both use cases with new ones built for the given context.
     */
    fun attach(context: Context, appComponent: AppComponent) {
        checkGpsPermissionsUseCase = CheckGpsPermissionsUseCase(context)
        getCurrentLocationUseCase = GetCurrentLocationUseCase(context)
        this.appComponent = appComponent
    }

    fun onCurrentLocation(location: Location?) {
        phoneFix = location
        // A null location clears yourLocation, and a real one becomes a PhoneLocation flagged true
        // with its describe text.
        yourLocation.value = location?.let { PhoneLocation(true, describe(it)) }
        // Appends instead of replacing, so calling twice with a fix adds two marks. With a null
        // location getLocators is empty and marks stay unchanged.
        marks.value = marks.value.orEmpty() + getLocators()
    }

    /** The marks of the phone's fix, when there is one. */
    fun getLocators(): List<MarkData> = listOfNotNull(phoneFix?.let { MarkData(it) })

    suspend fun showSentRide(ride: SentRide) {
        sentRideData.value = SentRideData(ride.startPoint, ride.endPoint, ride.startDate, ride.endDate)
        // Always appends exactly two marks, start then end. A side whose latitude or longitude is
        // null becomes a mark with a null location, for example when the start latitude is set but
        // the start longitude is null.
        marks.value = marks.value.orEmpty() +
            listOf(point(ride.startLatitude, ride.startLongitude), point(ride.endLatitude, ride.endLongitude)).map { MarkData(it) }
    }

    /** The current ride's details: the phone's last logged fix; none when no ride runs or no fix was logged. */
    fun loadRideDetails() {
        // A fix is asked for only when the ride coordinator reports a current ride and fine
        // location is granted; otherwise no fix is used.
        val fix = if (appComponent.rideCoordinator.currentRide() != null && checkGpsPermissionsUseCase.isGranted()) {
            var last: Location? = null
            getCurrentLocationUseCase.fusedLocationClient
                .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, CurrentLocationCancellationToken())
                .addOnSuccessListener { last = it }
            last
        } else null
        // Clears rideDetails to null when there is no fix. With a fix, it sets one mark at it,
        // turns the log on, and uses the fix's coordinates as the log text.
        rideDetails.value = fix?.let { RideDetails(locators = listOf(MarkData(it)), showLog = true, logDescription = describe(it)) }
    }

    /**
     * Returns null unless both coordinates are present. The Location it builds carries "sent" as
     * its provider name.
     */
    private fun point(latitude: Double?, longitude: Double?) = if (latitude == null || longitude == null) null else
        Location("sent").apply { this.latitude = latitude; this.longitude = longitude }

    /**
     * Locale.ROOT keeps the dot separator whatever the device language. For example, 52.229676 and
     * 21.012229 give "52.22968, 21.01223".
     */
    private fun describe(location: Location) = "%.5f, %.5f".format(java.util.Locale.ROOT, location.latitude, location.longitude)
}
