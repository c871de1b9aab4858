package pl.gov.mf.etoll.front.configtrailercategory

import androidx.annotation.Keep
import common.LiveValue
import pl.gov.mf.etoll.front.config.RideConfigurationCoordinator
import pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2

/**
 * The older trailer step: whether the trailer exceeds the weight category (the price information shows while it
 * does), the trailer's registration number where the vehicle needs one; configure goes on.
 */
class ConfigTrailerCategoryFragmentViewModel : BaseConfigTrailerViewModel() {
    @JvmField
    val needTrailerRegistrationNumber = LiveValue(false)

    @JvmField
    val showPriceInfo = LiveValue(false)

    lateinit var configurationCoordinator: RideConfigurationCoordinator

    lateinit var coordinator: RideConfigurationCoordinatorV2

    fun onWeightExceededChanged(exceeded: Boolean) = showPriceInfo.update(exceeded)

    fun onConfigureClicked() = coordinator.onTrailerConfigured(showPriceInfo.value == true)

    enum class TrailerCategoryNavigation {
        @Keep
        IDLE,

        @Keep
        MONITORING_DEVICE,

        @Keep
        DASHBOARD,

        @Keep
        FINISH,
    }
}
