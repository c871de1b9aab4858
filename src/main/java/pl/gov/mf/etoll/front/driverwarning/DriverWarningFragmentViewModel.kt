/*
 * Keeps the driver's choice to skip the driver warning in the settings store through
 * SettingsUseCase. The readSettingsUseCase property must be set before skipNextTime is called.
 */
package pl.gov.mf.etoll.front.driverwarning

import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore

/** The driver warning: whether the driver chose not to see it again. */
class DriverWarningFragmentViewModel : BaseComposeViewModel() {
    /** Reads and writes the settings the screen needs. */
    class SettingsUseCase(private val settings: SettingsStore) {
        /**
         * Returns the stored boolean for the key straight from the store, on the caller's thread.
         */
        fun readBlocking(key: Settings): Boolean = settings.readBoolean(key)

        fun write(key: Settings, value: Boolean) = settings.write(key, value)
    }

    /**
     * Despite its name, this instance also does the writing, so skipNextTime depends on it.
     * Calling skipNextTime before it is assigned throws, as for any unset lateinit.
     */
    lateinit var readSettingsUseCase: SettingsUseCase

    fun skipNextTime(skip: Boolean) {
        // Stores the choice as given: true skips the warning next time, and false turns it back
        // on.
        readSettingsUseCase.write(Settings.SKIP_DRIVER_WARNING, skip)
    }
}
