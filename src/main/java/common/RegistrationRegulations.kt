/*
 * Wires and drives the registration regulations screen. The component fills the view model's use
 * cases, gives one RegulationsRepository both to the loader and to the repository field, and
 * starts the app state from the current theme. The listeners, the connection consumer and the PDF
 * listener each choose their behavior by selector; accepting starts an internet check whose answer
 * becomes ACCEPTED or NO_INTERNET. The state observer turns each state into a stored acceptance, a
 * navigation step or a dialog, and then resets the state.
 */
package common

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.google.android.material.button.MaterialButton
import io.reactivex.functions.Consumer
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.base.BaseViewModel
import pl.gov.mf.etoll.front.registrationregulations.ConfigurationType
import pl.gov.mf.etoll.front.registrationregulations.RegistrationRegulationsFragment
import pl.gov.mf.etoll.front.registrationregulations.RegistrationRegulationsFragmentViewModel
import pl.gov.mf.etoll.front.registrationregulations.RegulationsState
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.translations.TranslationKeys

/** A screen, its lifecycle and the options it is built with, handed to the activity component. */
class FragmentModule @JvmOverloads constructor(val fragment: Fragment, val lifecycle: Lifecycle, val flags: Int = 0)

/** What builds the registration regulations screen's component. */
interface RegistrationRegulationsComponent {
    /**
     * Builds the screen's component from a FragmentModule that carries the fragment, its lifecycle
     * and its flags.
     */
    fun createRegistrationRegulationsComponent(module: FragmentModule): RegistrationRegulationsFragmentComponent
}

/** The registration regulations screen's component: its view model's use cases. */
class RegistrationRegulationsFragmentComponent(private val app: AppComponent, val module: FragmentModule) : ScreenComponent {
    /**
     * Creates a new view model on each call; injectViewModel then fills it.
     */
    override fun createViewModel(): ViewModel = RegistrationRegulationsFragmentViewModel()

    /** The screen declares nothing to inject. */
    fun injectFragment(fragment: RegistrationRegulationsFragment) {}

    fun injectViewModel(viewModel: ViewModel) {
        viewModel as RegistrationRegulationsFragmentViewModel
        // Kept in a local because it fills themeUseCase and also gives the starting theme below.
        val theme = ThemeUseCases.GetThemeUseCase(app.context)
        // One repository serves both the loading use case and the observer's accept call.
        val repository = RegulationsRepository(app.server, app.settings)
        viewModel.settingsUseCase = SettingsUseCases.GetSettingsUseCase(app.settings)
        viewModel.fileLoaderUseCase = FileUseCases.LoadFileUseCase(app.context)
        viewModel.loadRegulationsUseCase = RegulationsUseCases.LoadRegulationsUseCase(repository)
        viewModel.checkInternetConnectionUseCase = DeviceUseCases.CheckInternetConnectionUseCase(DeviceInfoProvider(app.context))
        viewModel.themeUseCase = theme
        viewModel.getCurrentLanguageUseCase = LanguageUseCases.GetCurrentLanguageUseCase(app.translator)
        viewModel.regulationsRepository = repository
        viewModel.appState.value = BaseViewModel.AppState(theme.execute())
    }
}

/** The regulations screen's buttons: 0 the toolbar's back, 1 accept (after an internet check), 2 cancel. */
class RegulationsClickListener(private val fragment: RegistrationRegulationsFragment, private val selector: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selector) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            // Accept does not accept at once: it starts the internet check, and
            // ConnectionCheckConsumer sets the state from its answer.
            1 -> fragment.checkInternetConnection()
            // Cancel only sets the state; RegulationsStateObserver then decides between finishing
            // and going back.
            2 -> (fragment.viewModel as RegistrationRegulationsFragmentViewModel).state.value = RegulationsState.CANCELLED
            else -> throw IllegalArgumentException("selector $selector")
        }
    }
}

/** The internet check before accepting: 0 its answer (accepted when connected), 1 its failure. */
class ConnectionCheckConsumer(private val model: RegistrationRegulationsFragmentViewModel, private val selector: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        model.state.value = when (selector) {
            // Only a Boolean true counts as connected; false or any other value becomes
            // NO_INTERNET.
            0 -> if (value == true) RegulationsState.ACCEPTED else RegulationsState.NO_INTERNET
            // A failed check is reported the same way as no connection.
            1 -> RegulationsState.NO_INTERNET
            else -> throw IllegalArgumentException("selector $selector")
        }
    }
}

/** The regulations document has loaded: the loading indicator goes. */
class RegulationsPdfListener(private val fragment: RegistrationRegulationsFragment) : OnLoadCompleteListener {
    /**
     * Completion alone hides the loader; the page count is not read.
     */
    override fun loadComplete(pages: Int) = fragment.hideLoading()
}

/**
 * 0: the answer to the regulations. Accepting is stored; in registration it goes on (to registration, or to the
 * driver warning once registered). Cancelling registration leaves the app; elsewhere it goes back. Without internet
 * the user is told so and may try again.
 */
class RegulationsStateObserver(private val fragment: RegistrationRegulationsFragment, private val selector: Int) : Observer<RegulationsState> {
    override fun onChanged(value: RegulationsState) {
        // Any selector other than 0 throws IllegalArgumentException on the first change.
        require(selector == 0) { "selector $selector" }
        val model = fragment.viewModel as RegistrationRegulationsFragmentViewModel
        // Any configuration type other than REGISTRATION takes the going-back paths below.
        val registration = model.configurationType == ConfigurationType.REGISTRATION
        val nav = NavHostFragment.findNavController(fragment)
        when (value) {
            // NONE returns early and skips resetState, so an idle state does nothing.
            RegulationsState.NONE -> return
            RegulationsState.ACCEPTED -> {
                // Acceptance is stored before any navigation, whichever branch follows.
                model.regulationsRepository.accept()
                // Outside registration, accepting goes back. In registration, a stored REGISTERED
                // flag leads to the driver warning and no flag leads to the registered screen;
                // both carry the fixed signing.
                if (!registration) nav.navigateUp()
                else if (model.settingsUseCase.settings.readBoolean(Settings.REGISTERED)) nav.navigate(DriverWarningDirections(NavigationSigner.SIGNING))
                else nav.navigate(SigningDirections(R.id.action_to_registered, NavigationSigner.SIGNING))
            }
            // In registration, cancelling finishes the host activity; elsewhere it pops back one
            // screen.
            RegulationsState.CANCELLED -> if (registration) fragment.requireActivity().finish() else nav.navigateUp()
            RegulationsState.NO_INTERNET -> {
                fragment.hideLoading()
                // The accept button is enabled again, so the user can press it again after the
                // dialog.
                fragment.requireView().findViewById<MaterialButton>(R.id.registration_regulations_accept_button).isEnabled = true
                val translator = (fragment.requireContext().applicationContext as pl.gov.mf.etoll.app.BaseApplication).appComponent.translator
                // The OK button has no listener, so pressing it only closes the dialog.
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(translator.translate(TranslationKeys.LOADING_DIALOG_ERROR_LOADING_TEXT_ANDROID))
                    .setPositiveButton(translator.translate(TranslationKeys.DIALOG_OK), null)
                    .show()
            }
        }
        // Runs for every state except NONE, once that state has been handled.
        model.resetState()
    }
}
