/*
 * Wires the security screens. AppLock redirects navigation to the unlock screen, and the
 * components build each security view model and give it the settings store. Rx wrappers read and
 * write that store, direction classes carry ordinals to the configuration and confirm screens, and
 * listeners, observers and Rx callbacks are what the screens attach to their views and streams.
 * Several callbacks take a selector number and check it on each call, so each instance serves only
 * its own case. Whether security is on depends only on a non-empty PIN and password in the
 * settings.
 */
package common

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.single.SingleObserveOn
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.security.config.types.SecurityConfigurationType
import pl.gov.mf.etoll.front.security.confirmwithpassword.SecurityConfirmWithPasswordViewModel
import pl.gov.mf.etoll.front.security.confirmwithpassword.types.ConfirmWithPasswordOperationType
import pl.gov.mf.etoll.front.security.resettounlock.SecurityResetPinCodeToUnlockViewModel
import pl.gov.mf.etoll.front.security.settings.SecuritySettingsFragment
import pl.gov.mf.etoll.front.security.settings.SecuritySettingsViewModel
import pl.gov.mf.etoll.front.security.unlock.SecurityUnlockWithPinCodeFragment
import pl.gov.mf.etoll.front.security.unlock.SecurityUnlockWithPinCodeViewModel
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore
import pl.gov.mf.etoll.stubs.Biometrics
import pl.gov.mf.etoll.translations.TranslationKeys

/** Wrong PINs, or recovery passwords, allowed before the screen stops taking them. */
const val SECURITY_ATTEMPTS = 3

/** Whether security is on: a PIN and a password are both set. */
fun SettingsStore.isSecurityOn() = readString(Settings.PIN).isNotEmpty() && readString(Settings.PASSWORD).isNotEmpty()

class SecurityStatus(val isEnabled: Boolean)

/**
 * With security on, the app opens locked: whatever screen follows the splash waits under the unlock screen until
 * the PIN (or a new one set with the recovery password) unlocks it.
 */
class AppLock(private val settings: SettingsStore) : NavController.OnDestinationChangedListener {
    // None of these destinations triggers the redirect. Unlock is in the set so that going to it
    // does not loop, and the reset and configuration screens stay reachable while locked, so a new
    // PIN can still be set with the recovery password.
    private val lockFlow = setOf(R.id.splash, R.id.startupError, R.id.unlock, R.id.resetPin, R.id.securityConfigPin, R.id.securityConfigPassword)

    fun attach(nav: NavController, starting: Boolean) {
        // Only a start with security on sets the flag; any other attach leaves IS_LOCKED as
        // stored, so a lock that is already set stays. The flag is written before the listener is
        // added, so the first check already sees it.
        if (starting && settings.isSecurityOn()) settings.write(Settings.IS_LOCKED, true)
        // NavController reports the current destination to a new listener at once, so a screen
        // already shown outside the lock flow is redirected straight away.
        nav.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // While locked, reaching any other screen navigates to unlock on top of it; for example,
        // going from splash to home leaves home below the unlock screen. That navigation runs this
        // check again for unlock, which is in the set, so it stops there.
        if (destination.id !in lockFlow && settings.readBoolean(Settings.IS_LOCKED)) controller.navigate(R.id.action_to_unlock)
    }
}

/** The security screens and their lifecycles, handed to the activity component. */
class SecurityConfirmWithPasswordModule(val fragment: Fragment, val lifecycle: Lifecycle)
class SecurityResetPinCodeToUnlockModule(val fragment: Fragment, val lifecycle: Lifecycle)
class SecuritySettingsComposition(val fragment: Fragment, val lifecycle: Lifecycle)
class UnlockComposition(val fragment: Fragment, val lifecycle: Lifecycle)

/** What the confirm-with-password and PIN reset screens ask of the activity component. */
interface ApplicationComponent {
    fun securityConfirmWithPasswordComponent(module: SecurityConfirmWithPasswordModule): SecurityConfirmWithPasswordComponent

    fun securityResetPinCodeToUnlockComponent(module: SecurityResetPinCodeToUnlockModule): SecurityResetPinCodeToUnlockComponent
}

/**
 * A security screen's component: it builds the view model, and gives it what it works on when the screen hands it
 * back. The fields the screens declare for injection are not used, so registering a screen assigns nothing.
 */
abstract class SecurityComponent(protected val app: AppComponent) : ScreenComponent {
    /**
     * Builds a fresh Access on each read, all over the same settings store; Access keeps no state
     * of its own.
     */
    protected val access get() = SettingsGateway.Access(app.settings)

    fun inject(fragment: Fragment) {}

    fun registerFragment(fragment: Fragment) {}

    /**
     * Receives the view model that createViewModel built. Each subclass casts it to its own type,
     * so any other view model throws ClassCastException.
     */
    abstract fun setViewModel(viewModel: Any)
}

class SettingsActivityComponent(app: AppComponent) : SecurityComponent(app) {
    override fun createViewModel() = SecuritySettingsViewModel()

    override fun setViewModel(viewModel: Any) = with(viewModel as SecuritySettingsViewModel) {
        getBiometricStateUseCase = BiometricUseCases.GetBiometricState(Biometrics)
        isSecurityConfigValidUseCaseUseCase = SecurityUseCases.IsSecurityConfigValid(access)
        getBiometricAuthOptionUseCase = SecurityUseCases.GetBiometricAuthOption(access)
    }
}

class UnlockActivityComponent(app: AppComponent) : SecurityComponent(app) {
    override fun createViewModel() = SecurityUnlockWithPinCodeViewModel()

    override fun setViewModel(viewModel: Any) = with(viewModel as SecurityUnlockWithPinCodeViewModel) {
        markAppAsLockedUseCase = LockUseCases.MarkAppAsLocked(access)
        settings = app.settings
    }
}

class SecurityConfirmWithPasswordComponent(app: AppComponent) : SecurityComponent(app) {
    override fun createViewModel() = SecurityConfirmWithPasswordViewModel()

    override fun setViewModel(viewModel: Any) {
        (viewModel as SecurityConfirmWithPasswordViewModel).settings = app.settings
    }
}

class SecurityResetPinCodeToUnlockComponent(app: AppComponent) : SecurityComponent(app) {
    override fun createViewModel() = SecurityResetPinCodeToUnlockViewModel()

    override fun setViewModel(viewModel: Any) = with(viewModel as SecurityResetPinCodeToUnlockViewModel) {
        settings = app.settings
        // Set once, from the settings at injection time; a later change of PIN or password does
        // not update it unless the view model is injected again.
        securityStatus.setValue(SecurityStatus(app.settings.isSecurityOn()))
    }
}

/** The settings store as the security use cases read and write it. */
class SettingsGateway {
    class Access(private val settings: SettingsStore) {
        /** The same access, under the name the biometrics option is read through. */
        @JvmField
        val repository = this

        /** A stored value, delivered on the main thread. */
        fun get(key: Settings) = SingleObserveOn(Single.fromCallable { settings.readString(key) }, AndroidSchedulers.mainThread())

        /**
         * Nothing is written until the Completable is subscribed; each subscription writes again,
         * on the subscriber's thread.
         */
        fun set(key: Settings, value: Any) = Completable.fromAction { settings.write(key, value) }

        /**
         * Reads the boolean once per subscription and emits that single value; later changes to
         * the setting are not pushed.
         */
        fun observe(key: Settings) = Single.fromCallable { settings.readBoolean(key) }
    }
}

class SecurityUseCases {
    class IsSecurityConfigValid(@JvmField val store: SettingsGateway.Access)

    class GetBiometricAuthOption(@JvmField val store: SettingsGateway.Access)
}

class LockUseCases {
    class MarkAppAsLocked(@JvmField val store: SettingsGateway.Access)
}

class BiometricUseCases {
    class GetBiometricState(@JvmField val store: Biometrics)
}

/** To the PIN and password configuration; "configurationType" is a SecurityConfigurationType ordinal. */
class ActionDirections(signing: String, val configurationType: Int) : SigningDirections(R.id.action_to_security_config, signing) {
    /**
     * Adds the int under configurationType to the bundle the base directions give. SETTINGS, for
     * example, is sent as its ordinal, so the receiving screen must map the int back through the
     * same enum order.
     */
    override val arguments: Bundle get() = super.arguments.apply { putInt("configurationType", configurationType) }
}

/** To confirming with the password; "confirmationType" is a ConfirmWithPasswordOperationType ordinal. */
class ConfirmWithPasswordDirection(signing: String, val confirmationType: Int) :
    SigningDirections(R.id.action_to_confirm_with_password, signing) {
    /**
     * Uses the same scheme as ActionDirections, under the key confirmationType.
     */
    override val arguments: Bundle get() = super.arguments.apply { putInt("confirmationType", confirmationType) }
}

/** The confirm screen's view-model fields of these types; nothing sets them. */
class SecuritySources {
    class OperationTypeSource

    class SummarySource
}

class DialogState(val id: Int)

/** Types of the security screens' injected fields, which nothing uses. */
class ViewModelFactories {
    class Factory
}

class ProviderFactories {
    class Factory
}

class Navigator

/** The error dialog: a title, a text and a button that closes it (see [LoadingDialog]); every level looks the same. */
object ErrorDialogs {
    const val REQUEST_CODE = 0

    object Helper {
        @JvmStatic
        fun show(manager: androidx.fragment.app.FragmentManager, header: TranslationKeys, content: TranslationKeys, button: TranslationKeys, level: String) {
            LoadingDialog.show(manager, header, content, button)
        }
    }
}

/** 20: the confirm screen's text for its operation: switching security off says so, anything else resets the PIN. */
class MapFunction(private val selector: Int) : (ConfirmWithPasswordOperationType) -> TranslationKeys {
    override fun invoke(type: ConfirmWithPasswordOperationType): TranslationKeys {
        // The selector is checked on each call, not at construction: a MapFunction built with any
        // other number fails only when first invoked, with IllegalArgumentException. The other
        // selector-checked classes here work the same way.
        require(selector == 20) { "selector $selector" }
        // NONE and every other operation type get the default content.
        return if (type == ConfirmWithPasswordOperationType.SECURITY_SWITCHING_OFF) TranslationKeys.SECURITY_CONFIRM_WITH_PASSWORD_CONTENT_ON_CLOSE
        else TranslationKeys.SECURITY_CONFIRM_WITH_PASSWORD_CONTENT
    }
}

/** 14: the stored PIN and password: security is configured when both are set. */
class MapperFunction(private val selector: Int) : BiFunction<String, String, Boolean> {
    override fun apply(pin: String, password: String): Boolean {
        require(selector == 14) { "selector $selector" }
        // Applies the same test as isSecurityOn, but to the two values passed in; for example, a
        // stored PIN with an empty password gives false.
        return pin.isNotEmpty() && password.isNotEmpty()
    }
}

/** 21: whether security is configured, for the security settings. */
class SecurityCheckAction(private val selector: Int, private val viewModel: SecuritySettingsViewModel) : Consumer<Boolean> {
    override fun accept(configured: Boolean) {
        require(selector == 21) { "selector $selector" }
        viewModel.configured.setValue(configured)
    }
}

/** The stored biometrics option, for the security settings. */
class BiometricAuthOptionHandler(private val viewModel: SecuritySettingsViewModel) : Consumer<Boolean> {
    override fun accept(on: Boolean) = viewModel.biometricAuthOption.setValue(on)
}

/** A setting could not be read (22) or stored (24): the screen stays as it is; the error is logged. */
open class ErrorHandler(private val selector: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Logs the error at warning level under the Security tag, with the selector to tell the
        // sources apart, and does not rethrow it.
        Log.w("Security", "selector $selector", error)
    }
}

/**
 * Behaves exactly as ErrorHandler; only the selector in the log line differs.
 */
class LockPredicate(selector: Int) : ErrorHandler(selector)

/** 13: the biometrics option could not be read (logged); 15: the lock is stored, nothing follows. */
class ResultMapper(selector: Int) : ErrorHandler(selector), Action {
    override fun run() {}
}

/** A screen's navigation events: 11, the operation chosen in the security settings; 12, the unlock screen unlocked. */
class ArgumentedObserver(private val fragment: BaseFragment, private val selector: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Looked up on each change, so the fragment must still be inside a navigation host, or
        // findNavController throws IllegalStateException.
        val nav = NavHostFragment.findNavController(fragment)
        when (selector) {
            // After navigating, the event is set back to null so it counts as consumed. LiveData
            // gives its last value to a new observer, for example after the view is recreated, and
            // a leftover operation would navigate again. The null that comes back here returns at
            // once.
            11 -> {
                when (value) {
                    null -> return
                    // NONE goes straight to configuration in settings mode, signed with the
                    // session id; any other operation type goes through the fragment's
                    // confirm-with-password navigation.
                    ConfirmWithPasswordOperationType.NONE ->
                        nav.navigate(ActionDirections(fragment.sessionStore.getSessionId(), SecurityConfigurationType.SETTINGS.ordinal))
                    else -> SecuritySettingsFragment.navigateToConfirmWithPassword(
                        fragment as SecuritySettingsFragment, value as ConfirmWithPasswordOperationType,
                    )
                }
                (fragment.viewModel as SecuritySettingsViewModel).navigationEvents.setValue(null)
            }
            // Popping the unlock screen shows the screen that waited under it; false or null
            // leaves it in place.
            12 -> if (value == true) nav.popBackStack()
            else -> error("selector $selector")
        }
    }
}

/** 5: the recovery password was right: on to a new PIN that unlocks the app. */
class ResetNavigationObserver(private val selector: Int, private val fragment: BaseFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        require(selector == 5) { "selector $selector" }
        if (value != true) return
        // After navigating, the event goes back to false so a redelivered true cannot navigate
        // twice, and that false is ignored by the check above. RESET_TO_UNLOCK is sent as its
        // ordinal, like every configuration type.
        NavHostFragment.findNavController(fragment)
            .navigate(ActionDirections(fragment.sessionStore.getSessionId(), SecurityConfigurationType.RESET_TO_UNLOCK.ordinal))
        (fragment.viewModel as SecurityResetPinCodeToUnlockViewModel).resetEvent.setValue(false)
    }
}

/** 3: the unlock screen's forgotten PIN: to the reset with the recovery password. */
class NavigationClickListener(private val selector: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        require(selector == 3) { "selector $selector" }
        NavHostFragment.findNavController(fragment).navigate(R.id.action_to_reset_pin)
    }
}

/** 2: the unlock screen's back button takes back the last digit typed. */
class ToolbarClickListener(private val fragment: SecurityUnlockWithPinCodeFragment, private val selector: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        require(selector == 2) { "selector $selector" }
        fragment.fragmentBinding.pinCodeView.removeLast()
    }
}

/** A full PIN typed on the unlock screen goes to its view model. */
class PinReadyListener(private val fragment: SecurityUnlockWithPinCodeFragment) : (String) -> Unit {
    override fun invoke(pin: String) = (fragment.viewModel as SecurityUnlockWithPinCodeViewModel).onPinReady(pin)
}
