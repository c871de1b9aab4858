/*
 * Builds the splash view model from start-up use cases that wrap app-wide services, plus the
 * watchdog and settings held by AppComponent, and inflates the splash layout. Every
 * createViewModel call makes new use cases, and a new SecurityValidator and WifiService over the
 * app context, so none of them outlives its view model.
 */
package common

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.core.startup.CheckWifiServiceAvailableUseCase
import pl.gov.mf.etoll.core.startup.LoadSystemsUseCase
import pl.gov.mf.etoll.core.startup.SecurityValidator
import pl.gov.mf.etoll.core.startup.ValidateSecuritySanityUseCase
import pl.gov.mf.etoll.core.startup.WifiService
import pl.gov.mf.etoll.front.splash.SplashFragmentViewModel

/** The splash screen's component: its view model with the start-up use cases, and its binding. */
class SplashComponent(private val app: AppComponent, val module: SplashFragmentModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = SplashFragmentViewModel(
        LoadSystemsUseCase(app.systemsRepository),
        ValidateSecuritySanityUseCase(SecurityValidator(app.context)),
        CheckWifiServiceAvailableUseCase(WifiService(app.context)),
        app.coreWatchdog,
        app.settings,
    )

    /**
     * With no parent and attachToParent false, the root view comes back unattached.
     */
    override fun createBinding(inflater: LayoutInflater): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_splash, null, false)
}
