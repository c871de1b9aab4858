/*
 * Prepares a wizard step's view model before its onCreate. If it is a ride configuration step with
 * no data yet, the data read from the screen's arguments is posted first, together with the
 * coordinator's tolled flag.
 */
package common

import android.os.Bundle
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.front.config.base.BaseRideConfigurationViewModel
import wxrvyn.RideConfigurationModel

/** What starts a wizard step's view model once its screen is created. */
object RideConfigurationSteps {
    /** A step's view model shows the data its screen was given ("parameters"), unless it has some; then it is created. */
    @Suppress("UNCHECKED_CAST")
    fun start(viewModel: BaseComposeViewModel, arguments: Bundle?, app: AppComponent) {
        // Data already present is kept rather than read from the arguments again.
        if (viewModel is BaseRideConfigurationViewModel<*> && viewModel.rideConfigData.value == null) {
            val step = viewModel as BaseRideConfigurationViewModel<RideConfigurationModel.a>
            // Missing arguments are read as an empty Bundle instead of null.
            step.postRideData(step.readDataFromBundle(arguments ?: Bundle()), app.rideConfigurationCoordinator.tolled)
        }
        // onCreate always runs, after any data has been posted.
        viewModel.onCreate()
    }
}
