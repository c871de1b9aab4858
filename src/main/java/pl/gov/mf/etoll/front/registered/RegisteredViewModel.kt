/*
 * Drives the screen shown after registration. registrationState gives the translated title and
 * text, a link tap opens the link in an external view, and continuing sets navTarget to
 * DRIVER_WARNING. showDriverWarning stores the registered flag off the main thread, then runs the
 * caller's step that shows the warning. context, translator and settings must be set before any of
 * this is used.
 */
package pl.gov.mf.etoll.front.registered

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/** The "registered" screen: what registration gives the user, then on to the driver warning. */
class RegisteredViewModel : BaseComposeViewModel() {
    enum class NavTarget { NONE, DRIVER_WARNING }

    /** One text of the screen; its text may be [Translator.NO_TRANSLATION]. */
    class RegistrationState(val title: String, val text: String)

    /**
     * Is used to start activities from links, so it must be set before onLinkClicked runs.
     */
    lateinit var context: Context
    lateinit var translator: Translator
    lateinit var settings: SettingsStore

    val navTarget = MutableLiveData(NavTarget.NONE)

    /**
     * Translated once, on first read, and never rebuilt, so a later language change does not
     * change these texts. The translator must be set before that first read.
     */
    val registrationState: LiveData<RegistrationState> by lazy {
        MutableLiveData(
            RegistrationState(
                translator.translate(TranslationKeys.REGISTERED_MODE_ASSIGN_VEHICLE_TITLE),
                translator.translate(TranslationKeys.REGISTERED_MODE_ASSIGN_VEHICLE_CONTENT),
            )
        )
    }

    fun onContinueClicked() {
        navTarget.value = NavTarget.DRIVER_WARNING
    }

    fun onLinkClicked(link: String) {
        // The new-task flag lets startActivity run from a context that is not an Activity. Android
        // throws if no app can handle the link.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun launchInScope(block: suspend () -> Unit) {
        // The block is cancelled with the view model's scope when it is cleared.
        viewModelScope.launch { block() }
    }

    /** Registration is done from here on; then [show] leads to the driver warning. */
    suspend fun showDriverWarning(show: () -> Unit) {
        // Writes on the IO dispatcher and suspends until it is done. show then runs back on the
        // caller's context, only after the write has completed. If the write throws, show is never
        // called.
        withContext(Dispatchers.IO) { settings.write(Settings.REGISTERED, true) }
        show()
    }
}
