/*
 * Runs the splash screen as a mode-driven flow: the fragment observes the view model's
 * modeLiveData and reacts to each SplashMode. Loading and security checks are Rx Singles that run
 * on the io scheduler, deliver on the main thread, and pass their results to consumer objects
 * built around the view model. The device check runs synchronously and changes the mode directly.
 * The remaining modes show a retry dialog, ask for battery optimization or permissions, start the
 * watchdog and resolve the next screen, or go to an error destination. The base class's battery
 * and GPS rejection dialogs call back here to reset the flow or to skip ahead.
 */
package pl.gov.mf.etoll.front.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.schedulers.Schedulers

import common.BasePermissionFragment
import common.DebugLog
import common.FragmentSplashBinding
import common.LoadSystemsMapper
import common.LoadingDialog
import common.ResolveNavigationTask
import common.RetryDialogObserver
import common.ScreenTitle
import common.SplashBinding
import common.SplashDirections
import common.SplashErrorConsumer
import common.SplashFragmentModule
import common.SplashViewModelConsumer
import common.SystemsLoading
import common.ViewModelCallback

import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.overlay.OverlayService
import pl.gov.mf.etoll.translations.TranslationKeys

import wxrvyn.uv

/**
 * Must be hosted by MainActivity, because createHostCallback and SPLASH_ALL_LOADED cast the
 * context and the activity to it and would throw ClassCastException otherwise.
 */
class SplashFragment : BasePermissionFragment() {
	/**
	 * Casts on every access, so it throws ClassCastException if the base class holds a different
	 * view model type.
	 */
	private val fragmentViewModel: SplashFragmentViewModel
		get() = viewModel as SplashFragmentViewModel

	/**
	 * The base class uses these keys, in title, body, button order, for its dialog when battery
	 * optimization is rejected.
	 */
	override val batteryRejectedKeys: Triple<TranslationKeys?, TranslationKeys?, TranslationKeys?>
		get() = Triple(
			TranslationKeys.BATTERY_OPTIMIZATION_REJECTED_TITLE_ANDROID,
			TranslationKeys.BATTERY_OPTIMIZATION_REJECTED_BODY_SPLASH_ANDROID,
			TranslationKeys.BATTERY_OPTIMIZATION_REJECTED_BUTTON_ANDROID
		)

	override val gpsRejectedKeys: Triple<TranslationKeys?, TranslationKeys?, TranslationKeys?>
		get() = Triple(
			TranslationKeys.GPS_PERMISSION_REJECTED_TITLE_ANDROID,
			TranslationKeys.GPS_PERMISSION_REJECTED_BODY_SPLASH_ANDROID,
			TranslationKeys.GPS_PERMISSION_REJECTED_BUTTON_ANDROID
		)

	/**
	 * Retry restarts the flow through reset with userInitiated = false.
	 */
	override fun onBatteryRejectedRetry() {
		fragmentViewModel.reset(userInitiated = false)
	}

	/**
	 * The flag is cleared before nextMode runs, so nextMode already sees it as false.
	 */
	override fun onBatteryRejectedDismiss() {
		fragmentViewModel.batteryRejected = false
		fragmentViewModel.nextMode()
	}

	override fun onGpsRejectedRetry() {
		fragmentViewModel.reset(userInitiated = false)
	}

	/**
	 * Same ordering as the battery dismiss: clear gpsRejected, then advance.
	 */
	override fun onGpsRejectedDismiss() {
		fragmentViewModel.gpsRejected = false
		fragmentViewModel.nextMode()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		(binding as SplashBinding).lifecycleOwner = this
		(binding as SplashBinding).setViewModel(viewModel)
		super.onCreate(savedInstanceState)
		title = ScreenTitle.SPLASH
		// The observer is tied to the fragment's lifecycle, not viewLifecycleOwner. Branches that
		// start work or show UI return early; only modes that produce a SplashDirections reach the
		// shared navigation at the end.
		fragmentViewModel.modeLiveData.observe(this, Observer<SplashFragmentViewModel.SplashMode> { mode ->
			DebugLog.forClass(SplashFragment::class.java).log()
			mode!!.name
			val direction = when (mode) {
				SplashFragmentViewModel.SplashMode.SPLASH_LOADING -> {
					val vm = fragmentViewModel
					val callback = vm.callback
					val loadSystemsUseCase = vm.loadSystemsUseCase
					// Completes with true right away once the systems are marked as loaded
					val single = if (!SystemsLoading.systemsLoaded) {
						// The load runs on the io scheduler and LoadSystemsMapper maps its result.
						// Observing on the main thread means the consumers touch the view model on
						// the UI thread.
						val subscribed = SingleMap(loadSystemsUseCase.repository.loadSystems(), LoadSystemsMapper(0)).subscribeOn(Schedulers.io())
						SingleObserveOn(subscribed, AndroidSchedulers.mainThread())
					} else {
						Single.just(true)
					}
					// The first argument handles success and the second handles errors. If
					// callback is null, the observer is subscribed but not added to it.
					val observer = ConsumerSingleObserver(ViewModelCallback(25, vm), SplashViewModelConsumer(vm, 1))
					single.subscribe(observer)
					callback?.add(observer)
					return@Observer
				}

				SplashFragmentViewModel.SplashMode.SPLASH_SECURITY -> {
					val vm = fragmentViewModel
					val callback = vm.callback
					val validateSecuritySanityUseCase = vm.validateSecuritySanityUseCase
					// validate(false) runs on the io scheduler. SplashViewModelConsumer handles
					// success and SplashErrorConsumer handles failure, both on the main thread.
					val single = SingleObserveOn(validateSecuritySanityUseCase.validator.validate(false).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread())
					val observer = ConsumerSingleObserver(SplashViewModelConsumer(vm, 0), SplashErrorConsumer(vm, 1))
					single.subscribe(observer)
					callback?.add(observer)
					return@Observer
				}

				SplashFragmentViewModel.SplashMode.SPLASH_LOADING_ERROR -> {
					// If show returns null, no observer is attached. Otherwise RetryDialogObserver
					// gets the current mode and is bound to the view lifecycle.
					LoadingDialog.show(
						childFragmentManager,
						TranslationKeys.LOADING_DIALOG_TITLE_ANDROID,
						TranslationKeys.LOADING_DIALOG_ERROR_LOADING_TEXT_ANDROID,
						TranslationKeys.DIALOG_RETRY_ANDROID
					)?.observe(viewLifecycleOwner, RetryDialogObserver(this, mode))
					return@Observer
				}

				SplashFragmentViewModel.SplashMode.SPLASH_SECURITY_ERROR -> SplashDirections(0)

				SplashFragmentViewModel.SplashMode.SPLASH_DEVICE_COMPATIBILITY -> {
					val vm = fragmentViewModel
					val checkUseCase = vm.checkWifiServiceAvailable
					// The next mode is decided synchronously; nextMode() writes it to modeLiveData,
					// which runs this observer again. Without the wifi service the flow ends in
					// SPLASH_DEVICE_COMPATIBILITY_ERROR.
					if (checkUseCase.wifiService.isAvailable()) vm.nextMode()
					else vm.modeLiveData.setValue(SplashFragmentViewModel.SplashMode.SPLASH_DEVICE_COMPATIBILITY_ERROR)
					return@Observer
				}

				SplashFragmentViewModel.SplashMode.SPLASH_DEVICE_COMPATIBILITY_ERROR -> SplashDirections(1)

				SplashFragmentViewModel.SplashMode.SPLASH_ALL_LOADED -> {
					val vm = fragmentViewModel
					// requireActivity throws if the fragment is not attached when this mode
					// arrives.
					val activity = requireActivity() as MainActivity
					vm.coreWatchdog.start(
						activity,
						activity,
						activity,
						Intent(activity.applicationContext, OverlayService::class.java)
					)
					val navigationVm = fragmentViewModel
					// This branch does not sign or navigate itself. NavigationHandler builds and
					// signs the direction once ResolveNavigationTask supplies a target.
					navigationVm.launchTask(ResolveNavigationTask(navigationVm, NavigationHandler(this), null))
					return@Observer
				}

				SplashFragmentViewModel.SplashMode.SPLASH_CODE_ERROR -> SplashDirections(2)

				SplashFragmentViewModel.SplashMode.SPLASH_ASK_OPTIMIZATION -> {
					// The error is cleared before the system prompt is shown, as in the
					// permissions branch below.
					fragmentViewModel.clearError()
					askBatteryOptimization()
					return@Observer
				}

				SplashFragmentViewModel.SplashMode.SPLASH_ASK_PERMISSIONS -> {
					fragmentViewModel.clearError()
					askPermissions()
					return@Observer
				}

				else -> return@Observer
			}
			// Only the three error modes get here. The action id is signed before navigating, and
			// clearError runs after navigation.
			navigationSigner.sign(direction.actionId)
			uv.J(this).j(direction)
			fragmentViewModel.clearError()
		})
	}

	/**
	 * Extends the activity's component with a SplashFragmentModule that holds this fragment and
	 * its lifecycle.
	 */
	override fun createHostCallback(): Any? =
		(context as MainActivity).activityComponent.plus(SplashFragmentModule(this, lifecycle))

	/**
	 * The splash screen ignores back presses.
	 */
	override fun isBackEnabled(): Boolean = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflates fragment_splash without attaching it to the container. The !! throws if binding
		// returns null.
		return DataBindingUtil.bind<FragmentSplashBinding>(layoutInflater.inflate(R.layout.fragment_splash, container, false), null)!!.root
	}

	companion object {
		const val DEFAULT_CODE = 0
	}
}
