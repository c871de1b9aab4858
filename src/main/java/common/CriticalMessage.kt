/*
 * Models the critical message dialog. A sealed state pairs one of three severities with an error
 * source, and a saved form keeps both as numbers. A view model maps the current state to the icon
 * and texts the dialog shows: callers write CriticalMessageViewModel.state, and uiState follows it
 * at once. CriticalMessages.show hands a state to a new dialog and attaches the dialog to a
 * fragment manager.
 */
package common

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import pl.gov.mf.etoll.appmode.AppMode
import pl.gov.mf.etoll.appmode.AppModeManager
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator
import pl.gov.mf.etoll.ui.components.dialogs.criticalmessage.CriticalMessageDialogFragmentV2
import pl.gov.mf.etoll.ui.components.dialogs.criticalmessage.CriticalMessageDialogFragmentV2.CriticalErrorType

/** What a critical message is about. */
sealed class ErrorSource {
    object Unknown : ErrorSource()
    object Battery : ErrorSource()
    object Gps : ErrorSource()
    object DataConnection : ErrorSource()
}

/** An error source as the number a saved critical message keeps. */
object ErrorSourceMapper {
    /**
     * The list order fixes the numbers: 0 is Unknown, 1 Battery, 2 Gps and 3 DataConnection.
     * Reordering the list changes what saved messages mean.
     */
    private val sources = listOf(ErrorSource.Unknown, ErrorSource.Battery, ErrorSource.Gps, ErrorSource.DataConnection)

    /**
     * Any number outside the list, such as 7 or -1, reads back as Unknown.
     */
    fun fromId(id: Int): ErrorSource = sources.getOrElse(id) { ErrorSource.Unknown }

    /**
     * Every source is in the list, so the result is always between 0 and 3.
     */
    fun toId(source: ErrorSource): Int = sources.indexOf(source)
}

/** A critical message: about its source (default), a warning (yellow) or a failure (red). */
sealed class CriticalMessageState {
    abstract val source: ErrorSource

    data class Default(override val source: ErrorSource) : CriticalMessageState()
    data class Yellow(override val source: ErrorSource) : CriticalMessageState()
    data class Red(override val source: ErrorSource) : CriticalMessageState()
}

/** A critical message as it is saved: its mode (0 default, 1 yellow, 2 red) and its source's number. */
data class CriticalMessageModel(val mode: Int, val service: Int) : JsonModel

/** What the critical message needs from the app: its texts and the app's mode (for the icon). */
class CriticalMessageDependencies(val translator: Translator, val appModeManager: AppModeManager)

/** What the critical message shows: an icon (none for a default message), its header, its text and its button. */
data class CriticalMessageUiState(@DrawableRes val icon: Int?, val header: String, val content: String, val button: String)

/**
 * The critical message: the [state] its caller sets, turned into what the dialog shows. A warning or failure shows
 * its type's icon, header and text for the source; a default message explains the source's dashboard indicator.
 */
class CriticalMessageViewModel(private val dependencies: CriticalMessageDependencies) : BaseViewModel() {
    val state = MutableStateFlow<CriticalMessageState>(CriticalMessageState.Default(ErrorSource.Unknown))

    /**
     * Eager sharing starts mapping at creation, and the initial value is computed from
     * state.value. So uiState always has a value, even before any collector arrives.
     */
    val uiState: StateFlow<CriticalMessageUiState> =
        state.map { uiStateOf(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, uiStateOf(state.value))

    private fun uiStateOf(state: CriticalMessageState): CriticalMessageUiState {
        val translator = dependencies.translator
        // Default has no error type. That makes the icon null and falls back to the generic header
        // and the indicator texts below.
        val type = when (state) {
            is CriticalMessageState.Default -> null
            is CriticalMessageState.Yellow -> CriticalErrorType.YELLOW
            is CriticalMessageState.Red -> CriticalErrorType.RED
        }
        // Example: Yellow(Gps) uses the yellow type's GPS text and header. Default(Battery) uses
        // the battery indicator text and the generic header. Any state with Unknown has empty
        // content.
        val content = when (state.source) {
            ErrorSource.Battery -> type?.batteryKey ?: TranslationKeys.DASHBOARD_INDICATORS_BATTERY_DIALOG_CONTENT
            ErrorSource.Gps -> type?.gpsKey ?: TranslationKeys.DASHBOARD_INDICATORS_GPS_DIALOG_CONTENT
            ErrorSource.DataConnection -> type?.dataConnectionKey ?: TranslationKeys.DASHBOARD_INDICATORS_DATA_DIALOG_CONTENT
            ErrorSource.Unknown -> null
        }
        // The icon follows the app's mode at the moment the state is mapped; a later mode change
        // alone does not remap it.
        val dark = dependencies.appModeManager.getCurrentAppMode() == AppMode.DARK_MODE
        return CriticalMessageUiState(
            icon = type?.let { if (dark) it.iconDarkRes else it.iconLightRes },
            header = translator.translate(type?.headerKey ?: TranslationKeys.CRITICAL_MESSAGES_TITLE),
            content = content?.let { translator.translate(it) } ?: "",
            button = translator.translate(TranslationKeys.MISC_OK_BUTTON),
        )
    }
}

/** Raises a critical message over the screens of [fragmentManager]'s activity. */
object CriticalMessages {
    const val TAG = "criticalMessage"

    /** Shows [state]; the dialog's dismissEvent tells when the user has closed it. */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, state: CriticalMessageState): CriticalMessageDialogFragmentV2 =
        CriticalMessageDialogFragmentV2().apply {
            // The state is set before show so that the dialog has it when it is created.
            criticalMessageState = state
            // The fixed tag lets a caller find the shown dialog again by its tag.
            show(fragmentManager, TAG)
        }
}
