/*
 * Compose screen showing the user's business number. Its component comes from MainActivity's
 * component plus a module for this fragment. inject fills the view model and starts loading. The
 * content observes the number and the failure flag. A retry button appears after a failure. Share
 * and continue appear only once a number exists. Continue goes to the dashboard with this screen's
 * arguments.
 */
package pl.gov.mf.etoll.front.businessnumber

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import common.ActionButton
import common.BusinessNumberComponent
import common.BusinessNumberModule
import common.ComposeFragment
import common.DashboardDirections
import common.Dimens
import common.LocalAppTypography
import common.NavigationArguments
import common.translated
import common.titleStyle
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.translations.TranslationKeys

/** Shows the user's business number, which the user can share; then on to the signed-in app. */
class BusinessNumberFragment : ComposeFragment() {
    /**
     * Cast on each access; the cast fails if the view model is not a BusinessNumberViewModel.
     */
    private val model get() = getViewModel() as BusinessNumberViewModel

    /**
     * The fragment must be attached to MainActivity, or the cast throws.
     */
    override fun createComponent(): Any = (context as MainActivity).activityComponent.plus(BusinessNumberModule(this, lifecycle))

    override fun inject() {
        (getComponent() as BusinessNumberComponent).injectViewModel(model)
        model.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ScreenContent {
                    // null until load posts a number.
                    val number by model.businessNumber.observeAsState()
                    // Starts as false, so no retry button shows before the first result.
                    val failed by model.failed.observeAsState(false)
                    Column(Modifier.padding(Dimens.horizontalPadding)) {
                        Text(translated(TranslationKeys.TOOLBAR_BUSINESS_IDENTIFIER_KEY), style = LocalAppTypography.current.titleStyle())
                        Text(translated(TranslationKeys.REGISTERED_MODE_BUSINESS_IDENTIFIER_CONTENT))
                        // Retry runs the whole load again, stored number first.
                        if (failed) ActionButton(translated(TranslationKeys.DIALOG_RETRY_ANDROID)) { model.load() }
                        // Share and continue stay hidden until a number exists.
                        number?.let { value ->
                            Text(value, style = LocalAppTypography.current.titleStyle())
                            ActionButton(translated(TranslationKeys.BUSINESS_IDENTIFIER_COMPACT_VIEW_SHARE)) { share(value) }
                            ActionButton(translated(TranslationKeys.REGISTERED_MODE_CONTINUE_BUTTON)) { goOn() }
                        }
                    }
                }
            }
        }

    private fun share(number: String) {
        // A null chooser title gives the chooser no heading.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, number), null))
    }

    private fun goOn() {
        // Builds the dashboard direction from this screen's own arguments, passed through
        // NavigationArguments.signing.
        findNavController().navigate(DashboardDirections(NavigationArguments(arguments).signing()))
    }
}
