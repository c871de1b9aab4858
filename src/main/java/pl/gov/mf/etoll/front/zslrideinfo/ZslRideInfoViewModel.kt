/*
 * Loads the user's configuration data from the server on a background thread and publishes two
 * flags: whether any vehicle carries a ZSL device, and whether loading failed. Three small actions
 * let a screen go back, go on to choosing a ZSL vehicle, or load again. The lateinit fields must
 * be set before onCreate, because load reads them straight away.
 */
package pl.gov.mf.etoll.front.zslrideinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pl.gov.mf.etoll.storage.settings.SettingsStore
import common.VehicleRepository
import java.io.IOException
import kotlin.concurrent.thread
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2
import pl.gov.mf.etoll.networking.ServerApi
import pl.gov.mf.etoll.storage.settings.Settings

/** Whether the user's vehicles from the server include any with a ZSL device, or the server could not be reached. */
class ZslRideInfoViewModel : BaseComposeViewModel() {
    lateinit var server: ServerApi
    lateinit var settings: SettingsStore
    lateinit var coordinator: RideConfigurationCoordinatorV2
    /**
     * Both flags start false, so the screen shows no vehicles and no error until the first answer
     * arrives.
     */
    val hasVehicles = MutableLiveData(false)
    val isError = MutableLiveData(false)
    val first = MutableLiveData<Boolean>()
    val second = MutableLiveData<Boolean>()

    override fun onCreate() = load()

    fun load() {
        // Each call starts a new thread, so retries can overlap. postValue hands the results to
        // the main thread.
        thread {
            try {
                val data = server.configurationData(settings.readString(Settings.BUSINESS_NUMBER))
                hasVehicles.postValue(VehicleRepository().vehicles(data).any { it.zsl != null })
                isError.postValue(false)
            } catch (e: IOException) {
                isError.postValue(true)
            }
        }
    }
}

/** Back: the wizard's previous step. */
class ZslBackAction(private val fragment: ZslRideInfoFragment) : () -> Unit {
    override fun invoke() = fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}

/** On to choosing the ZSL vehicle. */
class SelectVehicleAction(private val viewModel: ViewModel) : () -> Unit {
    /**
     * The view model is cast, so it must be a ZslRideInfoViewModel whose coordinator is already
     * set.
     */
    override fun invoke() = (viewModel as ZslRideInfoViewModel).coordinator.selectZslVehicle()
}

/** Loads the vehicles again. */
class ZslRetryAction(private val fragment: ZslRideInfoFragment) : () -> Unit {
    override fun invoke() = (fragment.viewModel as ZslRideInfoViewModel).load()
}
