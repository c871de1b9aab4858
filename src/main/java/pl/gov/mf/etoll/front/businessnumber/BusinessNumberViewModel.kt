/*
 * Loads the business number in the background, using the stored one when there is one and
 * otherwise asking the server's device registration. The result is stored, then posted, and it
 * clears the failure flag. An IOException sets the flag, which shows the screen's retry button.
 */
package pl.gov.mf.etoll.front.businessnumber

import androidx.lifecycle.MutableLiveData
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.networking.ServerApi
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore

/** The user's business number: the one stored, else a new one the server assigns to this device. */
class BusinessNumberViewModel : BaseComposeViewModel() {
    /**
     * Both fields are set by the screen's component before load is first called.
     */
    lateinit var server: ServerApi
    lateinit var settings: SettingsStore

    val businessNumber = MutableLiveData<String>()
    val failed = MutableLiveData(false)

    fun load() {
        runInBackground {
            try {
                val stored = settings.readString(Settings.BUSINESS_NUMBER)
                // A non-empty stored number skips the server call. Only an empty one leads to a
                // device registration, whose response is read under "businessNumber".
                val number = stored.ifEmpty { server.registerDevice().getString("businessNumber") }
                // Written back even when it was already stored, which leaves the same value.
                settings.write(Settings.BUSINESS_NUMBER, number)
                // postValue is used because this runs off the main thread; failed is cleared
                // before the number is posted.
                failed.postValue(false)
                businessNumber.postValue(number)
            } catch (e: java.io.IOException) {
                // The number keeps its last value, and the screen shows the retry button.
                failed.postValue(true)
            }
        }
    }
}
