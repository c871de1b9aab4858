/*
 * Keeps the lock screen's state. onPinReady compares a typed PIN with the stored one and either
 * unlocks or uses up an attempt. The biometric path reaches the same private unlock. Unlocking
 * clears the stored locked flag and then emits true on navigationEvents, which the screen observes
 * in order to leave.
 */
package pl.gov.mf.etoll.front.security.unlock

import androidx.lifecycle.MutableLiveData
import common.LockUseCases
import common.SECURITY_ATTEMPTS
import io.reactivex.disposables.CompositeDisposable
import pl.gov.mf.etoll.base.BaseDatabindingViewModel
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore
import pl.gov.mf.etoll.stubs.Biometrics
import wxrvyn.v60

/**
 * The lock screen: the right PIN, or the user's biometrics when they sign in with them, unlocks the app; each wrong
 * PIN takes an attempt, and with none left only the recovery password can unlock it.
 */
class SecurityUnlockWithPinCodeViewModel : BaseDatabindingViewModel() {
    @JvmField
    val disposables = CompositeDisposable()

    lateinit var markAppAsLockedUseCase: LockUseCases.MarkAppAsLocked
    lateinit var settings: SettingsStore

    /** True once unlocked. */
    @JvmField
    val navigationEvents = MutableLiveData<Boolean>()

    @JvmField
    val attemptsLeft = MutableLiveData(SECURITY_ATTEMPTS)

    fun onPinReady(pin: String) {
        val left = attemptsLeft.value!!
        when {
            // At zero attempts every PIN is ignored, even the correct one, so the count never goes
            // below zero. For example, with 1 attempt left a wrong PIN makes it 0, and later PINs
            // change nothing.
            left == 0 -> {}
            pin == settings.readString(Settings.PIN) -> unlock()
            else -> attemptsLeft.setValue(left - 1)
        }
    }

    /**
     * Both must hold: the stored switch is on and Biometrics.current() is true.
     */
    fun canSignInWithBiometrics() = settings.readBoolean(Settings.IS_BIOMETRIC_AUTH_ON) && Biometrics.current()

    fun signInWithBiometrics() = Biometrics.authenticate { recognised -> if (recognised) unlock() }

    private fun unlock() {
        settings.write(Settings.IS_LOCKED, false)
        // The flag is written before the event, so whatever reacts to the event already finds the
        // stored lock cleared.
        navigationEvents.setValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
