/*
 * Checks a recovery password against the one in settings. It counts uiState down from
 * SECURITY_ATTEMPTS on each wrong entry, and a match sets resetEvent to true. Once no attempts are
 * left, confirm does nothing.
 */
package pl.gov.mf.etoll.front.security.resettounlock

import androidx.lifecycle.MutableLiveData
import common.SECURITY_ATTEMPTS
import common.SecurityStatus
import kotlinx.coroutines.flow.MutableStateFlow
import pl.gov.mf.etoll.base.BaseDatabindingViewModel
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore

/** The forgotten PIN: the right recovery password lets the user set a new one; each wrong one takes an attempt. */
class SecurityResetPinCodeToUnlockViewModel : BaseDatabindingViewModel() {
    /**
     * Must be set before confirm, or the lateinit access throws.
     */
    lateinit var settings: SettingsStore

    /** The attempts left. */
    @JvmField
    val uiState = MutableStateFlow(SECURITY_ATTEMPTS)

    /** True when the password was right. */
    @JvmField
    val resetEvent = MutableLiveData<Boolean>()

    @JvmField
    val securityStatus = MutableLiveData<SecurityStatus>()

    fun confirm(password: String) {
        val left = uiState.value
        when {
            // With 0 attempts left, every entry, right or wrong, is ignored, so the count never
            // drops below 0. For example, from 2 two wrong entries give 1 and then 0, and a right
            // password after that does not reset. A right password leaves the count unchanged.
            left == 0 -> {}
            password == settings.readString(Settings.PASSWORD) -> resetEvent.setValue(true)
            else -> uiState.value = left - 1
        }
    }
}
