/*
 * Turns a splash navigation target into a signed NavDirections and passes it to the controller
 * looked up from the fragment. SplashFragment hands an instance to ResolveNavigationTask when the
 * mode reaches SPLASH_ALL_LOADED.
 */
package pl.gov.mf.etoll.front.splash

import androidx.navigation.NavDirections
import common.BusinessNumberDirections
import common.DashboardDirections
import common.DriverWarningDirections
import common.LanguageDirections
import common.RegulationsDirections
import wxrvyn.uv

/**
 * Implements Function1 so it can be passed where a (NavigationTarget) -> Unit callback is
 * expected. It keeps the fragment only to reach its navigationSigner and its controller.
 */
class NavigationHandler(private val fragment: SplashFragment) : Function1<SplashFragmentViewModel.NavigationTarget, Unit> {
	override fun invoke(target: SplashFragmentViewModel.NavigationTarget) {
		val navController = uv.J(fragment)
		navController.g_2.clear()
		// Each branch reads currentSigning() when the target arrives, so the direction carries the
		// signing current at that moment. The when has no else, so a new NavigationTarget constant
		// will not compile until it gets a branch.
		val direction: NavDirections = when (target) {
			SplashFragmentViewModel.NavigationTarget.LANGUAGE -> {
				val signing = fragment.navigationSigner.currentSigning()
				LanguageDirections(signing)
			}
			SplashFragmentViewModel.NavigationTarget.REGULATIONS -> {
				val signing = fragment.navigationSigner.currentSigning()
				RegulationsDirections(signing)
			}
			SplashFragmentViewModel.NavigationTarget.DRIVER_WARNING -> {
				val signing = fragment.navigationSigner.currentSigning()
				DriverWarningDirections(signing)
			}
			SplashFragmentViewModel.NavigationTarget.DASHBOARD -> {
				val signing = fragment.navigationSigner.currentSigning()
				DashboardDirections(signing)
			}
			SplashFragmentViewModel.NavigationTarget.BUSINESS_NUMBER -> {
				val signing = fragment.navigationSigner.currentSigning()
				BusinessNumberDirections(signing)
			}
		}
		navController.j(direction)
	}
}
