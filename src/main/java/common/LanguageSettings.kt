/*
 * Wires the language screen: the module carries its fragment and lifecycle, and the component
 * creates the view model and hands it the app's translator.
 */
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import pl.gov.mf.etoll.front.settings.languagesettingsv2.LanguageSettingsFragmentV2
import pl.gov.mf.etoll.front.settings.languagesettingsv2.LanguageSettingsViewModelV2

/** The language screen and its lifecycle, handed to the activity component. */
class LanguageSettingsModule(val fragment: Fragment, val lifecycle: Lifecycle)

/** The language screen's component: its view model gets the translator. */
class LanguageSettingsComponent(private val app: AppComponent, val module: LanguageSettingsModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = LanguageSettingsViewModelV2()

    /** The screen declares nothing to inject. */
    fun injectFragment(fragment: LanguageSettingsFragmentV2) {}

    /**
     * The cast throws ClassCastException for any other view model, so this must only be given the
     * instance that createViewModel returned.
     */
    fun injectViewModel(viewModel: Any) {
        viewModel as LanguageSettingsViewModelV2
        viewModel.translator = app.translator
    }
}
