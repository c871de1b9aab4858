/*
 * Wires the regulations screen: the component makes its view model, then injectViewModel starts it
 * with a RegulationsProvider built from the app's server, settings and translator.
 */
package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import common.AppComponent
import common.RegulationsRepository
import common.ScreenComponent
import pl.gov.mf.etoll.front.regulationsv2.RegulationsFragmentV2
import pl.gov.mf.etoll.front.regulationsv2.RegulationsFragmentV2ViewModel
import pl.gov.mf.etoll.front.regulationsv2.RegulationsProvider

/** The regulations screen and its lifecycle, handed to the activity component. */
class RegulationsFragmentV2Module(val fragment: Fragment, val lifecycle: Lifecycle)

/** The regulations screen's component: its view model gets the regulations provider. */
class RegulationsFragmentV2Component(private val app: AppComponent, val module: RegulationsFragmentV2Module) : ScreenComponent {
    override fun createViewModel(): ViewModel = RegulationsFragmentV2ViewModel()

    /** The screen declares nothing to inject. */
    fun inject(fragment: RegulationsFragmentV2) {}

    /**
     * Must follow createViewModel; each call builds a new repository and provider, and a view
     * model of any other type fails the cast.
     */
    fun injectViewModel(viewModel: ViewModel) =
        (viewModel as RegulationsFragmentV2ViewModel).start(RegulationsProvider(RegulationsRepository(app.server, app.settings), app.settings, app.translator))
}
