/*
 * Shows the registration screen as a Compose scaffold with a back top bar, a continue bottom bar
 * and the view model's title and HTML text. onCreate calls initDependencies, and
 * injectDependencies injects this fragment and binds the view model. Each onResume subscribes to
 * navTarget afresh; on DRIVER_WARNING it resets the target to NONE and launches showDriverWarning
 * in the view model's scope with a callback that navigates to the warning. Continue and link
 * clicks are passed to the view model.
 */
package pl.gov.mf.etoll.front.registered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import common.ComposeFragment
import common.Dimens
import common.HtmlText
import common.LocalAppColors
import common.LocalAppTypography
import common.RegisteredBottomBar
import common.RegisteredComponent
import common.RegisteredHostFactory
import common.RegisteredTopBar
import common.observeNonNull
import common.titleStyle
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.front.MainActivity

class RegisteredFragment : ComposeFragment() {

    companion object {}

    override fun injectDependencies() {
        (requireActivityComponent() as RegisteredComponent).inject(this)
        (requireActivityComponent() as RegisteredComponent).bindViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            ScreenContent { showRegisteredScaffold() }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        (viewModel as RegisteredViewModel).navTarget.removeObservers(this)
        (viewModel as RegisteredViewModel).navTarget.observeNonNull(this) { target ->
            when (target) {
                RegisteredViewModel.NavTarget.DRIVER_WARNING -> {
                    (viewModel as RegisteredViewModel).navTarget.value = RegisteredViewModel.NavTarget.NONE
                    val model = viewModel as RegisteredViewModel
                    // Navigation is handed to showDriverWarning as a callback instead of being
                    // done here.
                    val onDriverWarning = { navigate(RegisteredViewModel.NavTarget.DRIVER_WARNING) }
                    model.launchInScope { model.showDriverWarning(onDriverWarning) }
                }

                else -> Unit
            }
        }
    }

    override fun getViewModelHost() =
        (context as MainActivity).viewModelHost().registeredComponent(RegisteredHostFactory(this, lifecycle))

    /**
     * Returns the same view model, so the cast fails if anything other than a RegisteredViewModel
     * was bound.
     */
    override fun composeViewModel(): BaseComposeViewModel = viewModel as RegisteredViewModel

    @Composable
    private fun showRegisteredScaffold() {
        // registrationState is null until the LiveData emits, so the column stays empty until
        // then.
        val registrationState by (viewModel as RegisteredViewModel).registrationState.observeAsState()
        Scaffold(
            topBar = { RegisteredTopBar(onBack = { activity?.onBackPressed() }) },
            bottomBar = { RegisteredBottomBar(onContinue = { (viewModel as RegisteredViewModel).onContinueClicked() }) }
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                registrationState?.let { state ->
                    showRegisteredItem(state.title, state.text) { link ->
                        (viewModel as RegisteredViewModel).onLinkClicked(link)
                    }
                }
            }
        }
    }

    // Items without a translation are not shown
    @Composable
    private fun showRegisteredItem(title: String, text: String, onLinkClick: (String) -> Unit) {
        // Only the text is checked: when it is "NO_TRANSLATION" neither the title nor the text is
        // drawn.
        if (text == "NO_TRANSLATION") return
        Text(
            text = title,
            modifier = Modifier.padding(start = Dimens.marginHorizontal, top = Dimens.marginTop, end = Dimens.marginHorizontal),
            color = LocalAppColors.current.primaryText,
            style = LocalAppTypography.current.titleStyle()
        )
        // Links clicked in the HTML text reach the view model's onLinkClicked through the callback
        // given in showRegisteredScaffold.
        HtmlText(text, onLinkClick)
    }

}
