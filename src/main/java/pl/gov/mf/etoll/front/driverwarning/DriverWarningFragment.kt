/*
 * Shows a driver warning screen in Compose and moves on to signing, either right away or when the
 * driver presses continue. onCreate runs ensureSetup and then reads SKIP_DRIVER_WARNING blocking,
 * navigating to signing straight from onCreate when that setting is true. onCreateView stacks
 * three parts: a scaffold with the warning texts, a continue button, and a checkbox row whose
 * toggles are passed to the view model's skipNextTime. One DriverWarningFragmentComponent injects
 * both the fragment and its view model, and observeLifecycle extends the hosting activity's
 * component with a module built from this fragment and its lifecycle.
 */
package pl.gov.mf.etoll.front.driverwarning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import common.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import common.ActionButton
import common.BaseComposeFragment
import common.CheckboxContainer
import common.ContentContainer
import common.Dimens
import common.DriverWarningFragmentComponent
import common.DriverWarningFragmentModule
import common.EtollCheckbox
import common.EtollScaffold
import common.EtollScreen
import common.LocalEtollColors
import common.LocalEtollTypography
import common.ToSigningAction
import common.bodyStyle
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.translations.TranslationKeys
import wxrvyn.uv
import wxrvyn.y10

class DriverWarningFragment : BaseComposeFragment() {

    override val layoutId: Int = R.layout.dialog_driver_warning

    override fun getViewModel(): BaseComposeViewModel {
        // Throws ClassCastException if the view model is of any other type.
        return requireViewModel() as DriverWarningFragmentViewModel
    }

    /**
     * Both casts require getComponent to return a DriverWarningFragmentComponent, and the view
     * model gets the same injection as the fragment.
     */
    override fun injectDependencies() {
        (getComponent() as DriverWarningFragmentComponent).inject(this)
        (getComponent() as DriverWarningFragmentComponent).inject(requireViewModel())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the view model's settings use case is read below.
        ensureSetup()

        // If driver used "do not show this message again" value then skip this page
        // @see DriverWarningFragment.ComposeCheckboxSection
        if ((requireViewModel() as DriverWarningFragmentViewModel).readSettingsUseCase.readBlocking(Settings.SKIP_DRIVER_WARNING)) {
            navigateToSigning()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The header, middle and footer slots are laid out top to bottom in that order
                // inside a Column.
                ComposeWarningScreen(
                    header = { ComposeScaffold() },
                    middle = { ActionButton(translations().translate(TranslationKeys.DRIVER_WARNING_CONTINUE)) { navigateToSigning() } },
                    footer = { ComposeCheckboxSection { (requireViewModel() as DriverWarningFragmentViewModel).skipNextTime(it) } }
                )
            }
        }
    }

    @Composable
    fun ComposeScaffold() {
        EtollScaffold(content = { paddingValues -> ComposeDialogHost(paddingValues) })
    }

    @Composable
    fun ComposeWarningScreen(
        header: @Composable ColumnScope.() -> Unit,
        middle: @Composable ColumnScope.() -> Unit,
        footer: @Composable ColumnScope.() -> Unit
    ) {
        // The screen's back action forwards to the activity's back handling.
        EtollScreen({ requireActivity().onBackPressed() }) {
            Column {
                header()
                middle()
                footer()
            }
        }
    }

    @Composable
    fun ComposeCheckboxSection(onCheckedChange: (Boolean) -> Unit) {
        // Starts unchecked and uses remember rather than saved state, so it never reflects the
        // stored SKIP_DRIVER_WARNING value.
        var checked by remember { mutableStateOf(false) }
        ComposeCheckboxRow(checked) {
            // Toggles first and then reports, so skipNextTime receives the new state; a click on
            // an unchecked box sends true.
            checked = !checked
            onCheckedChange(checked)
        }
    }

    @Composable
    fun ComposeCheckboxRow(checked: Boolean, onCheckedChange: () -> Unit) {
        // Remembered so that the source object stays the same across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(),
                    enabled = true,
                    onClick = { onCheckedChange() }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox shares the interaction source with the whole row.
            CheckboxContainer {
                EtollCheckbox(
                    checked = checked,
                    interactionSource = interactionSource,
                    onCheckedChange = { onCheckedChange() }
                )
            }
            Text(
                text = translations().translate(TranslationKeys.DRIVER_WARNING_CHECKBOX_TEXT),
                color = LocalEtollColors.current.textPrimary(),
                style = bodyStyle(LocalEtollTypography.current)
            )
        }
    }

    @Composable
    fun ComposeDialogHost(paddingValues: y10) {
        // The scaffold's padding values are handed to the container so the texts are laid out
        // inside them.
        ContentContainer(paddingValues = paddingValues) {
            Text(translations().translate(TranslationKeys.DRIVER_WARNING_HEADER), style = LocalEtollTypography.current.header)
            Text(translations().translate(TranslationKeys.DRIVER_WARNING_CONTENT), style = bodyStyle(LocalEtollTypography.current))
        }
    }

    /**
     * The cast requires the fragment to be attached to a MainActivity, otherwise it throws.
     */
    override fun observeLifecycle(): Any = (context as MainActivity).activityComponent().plus(
        DriverWarningFragmentModule(this, lifecycle)
    )

    /**
     * This is reached both from onCreate when skipping is set and from the continue button.
     */
    private fun navigateToSigning() {
        val navController = uv.J(this)
        navController.g.clear()
        // The signing action is built from the signing part of this fragment's navigation
        // arguments.
        navController.j(ToSigningAction(navigationArguments().signing()))
    }
}
