/*
 * Keeps the older trailer step's answers. onWeightExceededChanged stores the weight choice and
 * mirrors it into showPriceInfo, so the shown information always matches the choice.
 * onConfigureClicked later passes that stored choice to the V2 coordinator.
 */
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

    /** The weight choice; the price information's dialog hides without changing it. */
    private var weightExceeded = false

    /**
     * This is the only place weightExceeded changes, so the flag and the shown price info move
     * together.
     */
    fun onWeightExceededChanged(exceeded: Boolean) {
        weightExceeded = exceeded
        showPriceInfo.update(exceeded)
    }

    /**
     * coordinator must be set before this runs; if the choice was never changed, false is passed.
     */
    fun onConfigureClicked() = coordinator.onTrailerConfigured(weightExceeded)

    enum class TrailerCategoryNavigation {
        // @Keep keeps each constant when the build shrinks code.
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
