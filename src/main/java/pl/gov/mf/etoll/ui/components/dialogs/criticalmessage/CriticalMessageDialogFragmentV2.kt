/*
 * Shows a critical-message dialog whose severity and error source come from a
 * CriticalMessageState. onCreate builds a CriticalMessageViewModel from the app component's
 * dependencies, restores the state from the saved bundle if one is present, and pushes it into the
 * view model. onCreateView then renders the view model's uiState with Compose. onSaveInstanceState
 * writes the state back as a JSON CriticalMessageModel holding a mode number and a service id.
 * Callers must set criticalMessageState before onCreate when there is no saved bundle, and can
 * observe dismissEvent to learn when the dialog closes.
 */
package pl.gov.mf.etoll.ui.components.dialogs.criticalmessage

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.ui.components.R
import common.AppComponent
import common.BaseDialogFragment
import common.BaseViewModel
import common.CriticalMessageModel
import common.CriticalMessageState
import common.CriticalMessageState.Default
import common.CriticalMessageState.Red
import common.CriticalMessageState.Yellow
import common.CriticalMessageViewModel
import common.ErrorSource
import common.ErrorSourceMapper
import androidx.lifecycle.MutableLiveData as MutableLiveEvent
import common.fromJson

class CriticalMessageDialogFragmentV2 : BaseDialogFragment() {

    private lateinit var viewModel: CriticalMessageViewModel

    /**
     * Lateinit, so it must be assigned before onCreate on a fresh start; otherwise the read that
     * feeds the view model throws.
     */
    lateinit var criticalMessageState: CriticalMessageState

    /**
     * Set to true in onDismiss, so observers of this LiveData learn when the dialog closes.
     */
    val dismissEvent: MutableLiveEvent<Boolean> = MutableLiveEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = ((requireActivity().applicationContext as BaseApplication).getAppComponent() as AppComponent)
            .getCriticalMessageDependencies()
        // Created before super.onCreate, so getViewModel returns an initialized view model from
        // that point on.
        viewModel = CriticalMessageViewModel(component)

        super.onCreate(savedInstanceState)
        // A restored model replaces any state the caller set, and an unrecognized mode falls back
        // to Default with ErrorSource.Unknown; for example, a saved mode of 2 with service id s
        // becomes Red(ErrorSourceMapper.fromId(s)).
        savedInstanceState?.let{
            if(it.containsKey("MODEL")) {
                it.getString("MODEL")?.let {
                    val model = it.fromJson<CriticalMessageModel>()
                    // Saved modes: 0 = default, 1 = yellow, 2 = red
                    criticalMessageState = when (model.mode) {
                        DEFAULT_MODE -> {
                            Default(ErrorSourceMapper.fromId(model.service))
                        }
                        1 -> {
                            Yellow(ErrorSourceMapper.fromId(model.service))
                        }
                        2 -> {
                            Red(ErrorSourceMapper.fromId(model.service))
                        }
                        else -> {
                            CriticalMessageState.Default(ErrorSource.Unknown)
                        }
                    }
                }
            }
        }

        // Runs on both fresh and restored creation, so the view model starts from the fragment's
        // current state either way.
        viewModel.state.value = criticalMessageState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireActivity()).apply {
        setContent {
            // Recomposes the dialog body whenever the view model's uiState emits.
            val uiState by viewModel.uiState.collectAsState()
            setDialogContent { DialogBody(uiState = uiState, fragment = this@CriticalMessageDialogFragmentV2) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These mode numbers must match the ones decoded in onCreate; changing only one side would
        // restore the wrong severity.
        outState.putString(
            "MODEL", when(criticalMessageState) {
                is Default -> {
                    (criticalMessageState as Default).run {
                        CriticalMessageModel(DEFAULT_MODE, ErrorSourceMapper.toId(source)).toJson()
                    }
                }
                is Yellow -> {
                    (criticalMessageState as Yellow).run {
                        CriticalMessageModel(1, ErrorSourceMapper.toId(source)).toJson()
                    }
                }
                is Red -> {
                    (criticalMessageState as Red).run {
                        CriticalMessageModel(2, ErrorSourceMapper.toId(source)).toJson()
                    }
                }
                else -> ""
            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissEvent.value = true
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Per-severity light and dark icons plus translation keys: YELLOW uses the medium battery, GPS
     * and data-connection messages, RED the low ones, and both share one header key.
     */
    enum class CriticalErrorType(
        @DrawableRes val iconLightRes: Int,
        @DrawableRes val iconDarkRes: Int,
        val headerKey: TranslationKeys,
        val batteryKey: TranslationKeys,
        val gpsKey: TranslationKeys,
        val dataConnectionKey: TranslationKeys
    ) {
        @Keep
        YELLOW(
            iconLightRes = R.drawable.ic_warning_orange_light,
            iconDarkRes = R.drawable.ic_warning_orange_dark,
            headerKey = TranslationKeys.MISC_WARNING_HEADER,
            batteryKey = TranslationKeys.CRITICAL_MESSAGES_MEDIUM_BATTERY,
            gpsKey = TranslationKeys.CRITICAL_MESSAGES_MEDIUM_GPS,
            dataConnectionKey = TranslationKeys.CRITICAL_MESSAGES_MEDIUM_DATA_CONNECTION,
        ),
        @Keep
        RED(
            iconLightRes = R.drawable.ic_crm_warning_red_light,
            iconDarkRes = R.drawable.ic_crm_warning_red_dark,
            headerKey = TranslationKeys.MISC_WARNING_HEADER,
            batteryKey = TranslationKeys.CRITICAL_MESSAGES_LOW_BATTERY,
            gpsKey = TranslationKeys.CRITICAL_MESSAGES_LOW_GPS,
            dataConnectionKey = TranslationKeys.CRITICAL_MESSAGES_LOW_DATA_CONNECTION,
        );

        companion object {

        }
    }

    companion object {
        /**
         * Mode number stored for a Default state in the saved JSON model.
         */
        const val DEFAULT_MODE = 0

    }
}
