/*
 * Backs the security settings screen with LiveData flags the screen observes and three use cases
 * injected after construction. Turning biometric sign-in on or off updates biometricAuthOption at
 * once and stores the choice through the option use case's store. The returned subscription is
 * held in disposables, which are disposed when the view model is cleared.
 */
package pl.gov.mf.etoll.front.security.settings

import androidx.lifecycle.MutableLiveData
import common.BiometricUseCases
import common.SecurityUseCases
import io.reactivex.disposables.CompositeDisposable
import pl.gov.mf.etoll.base.BaseDatabindingViewModel
import pl.gov.mf.etoll.front.security.confirmwithpassword.types.ConfirmWithPasswordOperationType
import pl.gov.mf.etoll.storage.settings.Settings
import wxrvyn.v60

/** The security settings: whether security is configured, the device's biometrics and the option to sign in with them. */
class SecuritySettingsViewModel : BaseDatabindingViewModel() {
    /**
     * All three are lateinit and must be assigned before they are first read, or the access
     * throws.
     */
    lateinit var getBiometricStateUseCase: BiometricUseCases.GetBiometricState
    lateinit var isSecurityConfigValidUseCaseUseCase: SecurityUseCases.IsSecurityConfigValid
    lateinit var getBiometricAuthOptionUseCase: SecurityUseCases.GetBiometricAuthOption

    @JvmField
    val disposables = CompositeDisposable()

    /** Whether the device can sign in with biometrics. */
    @JvmField
    val biometricState = MutableLiveData<Boolean>()

    @JvmField
    val configured = MutableLiveData<Boolean>()

    @JvmField
    val biometricAuthOption = MutableLiveData<Boolean>()

    /** The operation the user chose: NONE configures security, the others are confirmed with the password first. */
    @JvmField
    val navigationEvents = MutableLiveData<ConfirmWithPasswordOperationType?>()

    fun setBiometricAuth(on: Boolean) {
        // The LiveData is updated first, without waiting for the stored write to complete.
        biometricAuthOption.setValue(on)
        // Settings.IS_BIOMETRIC_AUTH_ON is the key the choice is stored under; subscribe starts
        // the write.
        disposables.add(getBiometricAuthOptionUseCase.store.set(Settings.IS_BIOMETRIC_AUTH_ON, on).subscribe())
    }

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable disposes anything added later at once, so a
        // setBiometricAuth after clearing would have its write subscription disposed immediately.
        disposables.dispose()
    }
}
