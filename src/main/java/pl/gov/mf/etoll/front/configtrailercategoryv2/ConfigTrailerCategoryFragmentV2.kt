/*
 * Renders a screen where the user states whether a trailer exceeds a weight category, then passes
 * back, switch and configure clicks on to the view model. Content collects the view model's
 * screenState and reads the TrailerCategory data for the exceeded flag and the selected vehicle.
 * It hands each section to ScreenLayout as a composable slot, and ScreenLayout stacks them in a
 * scrolling column above a bottom button. The switch only mirrors state: a toggle calls the view
 * model, and the new flag returns through the same flow. initPresenter injects both the fragment
 * and its view model from the component that createView builds.
 */
package pl.gov.mf.etoll.front.configtrailercategoryv2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import common.AppToolbar
import common.BaseComposeFragment
import common.ConfigState
import common.ConfigTrailerCategoryV2Component
import common.ConfigTrailerCategoryV2Module
import common.DefaultVehicleAndBillingTextProvider
import common.Dimens
import common.LegacyButton
import common.LocalAppColors
import common.LocalAppTypography
import common.ScaffoldWrapperWithToolbarShadow
import common.ToolbarShadow
import common.VehicleAndBillingTextProvider
import common.VehicleInfo
import common.accessibilityGroup
import common.headerText
import common.regularText
import common.themedResource
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.translations.TranslationKeys

/**
 * Presenter and viewModel are typed by the base class, so each use here casts them to this
 * screen's component and view model type.
 */
class ConfigTrailerCategoryFragmentV2 : BaseComposeFragment() {

    override val isToolbarVisible: Boolean
        get() = true

    /**
     * The screen's component comes from adding a module, built with this fragment and its
     * lifecycle, to the activity component; the cast fails unless the fragment sits in
     * MainActivity.
     */
    override fun createView() = (context as MainActivity).getActivityComponent()
        .plus(ConfigTrailerCategoryV2Module(this, lifecycle))

    /**
     * Both casts throw if presenter is not this screen's component, and the view model is injected
     * from the same component as the fragment.
     */
    override fun initPresenter() {
        (presenter as ConfigTrailerCategoryV2Component).inject(this)
        (presenter as ConfigTrailerCategoryV2Component).inject(viewModel)
    }

    @Composable
    override fun Content() {
        // collectAsState recomposes Content on every emission, so the flag, vehicle and warning
        // below always reflect the latest screen data.
        val state = (viewModel as ConfigTrailerCategoryFragmentV2ViewModel).screenState.collectAsState()
        // A null state or null data gives false, so the switch shows off and the warning stays
        // hidden until TrailerCategory data arrives.
        val weightCategoryExceeded =
            (state.value?.data as ConfigState.Screen.TrailerCategory?)?.weightExceeded ?: false
        // This can be null; VehicleAndBillingInfoView then relies on its text provider's answer
        // for null input.
        val selectedTrailer = (state.value?.data as ConfigState.Screen.TrailerCategory?)?.vehicle

        ScreenLayout(
            toolbar = {
                AppToolbar(
                    title = translator().translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_TITLE),
                    onBackClick = { (viewModel as ConfigTrailerCategoryFragmentV2ViewModel).onBackClicked() },
                )
            },
            textContent = {
                TextContent(
                    translator().translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_HEADER),
                    translator().translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_CONTENT),
                )
            },
            vehicleAndBillingInfoView = { VehicleAndBillingInfoView(selectedTrailer) },
            weightExceededSwitchView = {
                WeightExceededSwitchView(
                    translator().translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_SWITCH_QUESTION_LABEL),
                    isChecked = weightCategoryExceeded,
                ) {
                    (viewModel as ConfigTrailerCategoryFragmentV2ViewModel).onWeightExceededSwitchClicked()
                }
            },
            weightExceededTextInfoView = {
                if (weightCategoryExceeded) {
                    // The warning is composed only while the flag is true, so turning the switch
                    // off removes it on the next emission.
                    WeightTrailerExceededTextInfoView(
                        translator().translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_WARNING_INFO),
                    )
                }
            },
            bottomButton = {
                LegacyButton(
                    text = translator().translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_CONFIGURE),
                ) {
                    (viewModel as ConfigTrailerCategoryFragmentV2ViewModel).onConfigureClicked()
                }
            },
        )
    }

    /**
     * Takes each section as a slot so Content decides what goes in each place, while the order and
     * scrolling stay fixed here.
     */
    @Composable
    fun ScreenLayout(
        toolbar: @Composable () -> Unit,
        textContent: @Composable () -> Unit,
        vehicleAndBillingInfoView: @Composable () -> Unit,
        weightExceededSwitchView: @Composable () -> Unit,
        weightExceededTextInfoView: @Composable () -> Unit,
        bottomButton: @Composable () -> Unit,
    ) {
        // The toolbar lambda is wrapped, so the scaffold receives a fresh lambda that calls the
        // given slot.
        ScaffoldWrapperWithToolbarShadow({ toolbar() }) {
            // weight(1f) gives the Box the height left over in the scaffold's content, which keeps
            // bottomButton outside the scrolling area and always visible.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
            ) {
                // Only this column scrolls; the scroll state is remembered, so the position
                // survives recomposition.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Sections appear top to bottom in the order called here; the spacer sits
                    // between the switch and the warning.
                    textContent()
                    vehicleAndBillingInfoView()
                    weightExceededSwitchView()
                    Spacer(Modifier.weight(1f))
                    weightExceededTextInfoView()
                }
                // Composed after the column inside the Box, so the shadow draws over the top edge
                // of the scrolled content.
                ToolbarShadow(Modifier.align(Alignment.TopCenter))
            }
            // Placed after the Box and outside the scroll, so the configure button stays pinned
            // below the content.
            bottomButton()
        }
    }

    @Composable
    private fun TextContent(
        header: String,
        content: String,
    ) {
        // Horizontal and top padding use screenPadding, while the bottom uses only itemSpacing so
        // the next card sits close under the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding)
                .padding(
                    top = Dimens.screenPadding,
                    bottom = Dimens.itemSpacing,
                ),
        ) {
            // Header and body share textPrimary and differ only in typography style, plus a top
            // gap on the body.
            Text(
                text = header,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.headerText(),
            )

            Text(
                text = content,
                modifier = Modifier.padding(top = Dimens.itemSpacing),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.regularText(),
            )
        }
    }

    @Composable
    private fun VehicleAndBillingInfoView(
        trailer: VehicleInfo?,
        textProvider: VehicleAndBillingTextProvider = DefaultVehicleAndBillingTextProvider(),
    ) {
        // Nothing is shown unless both lines can be described
        val vehicleText = textProvider.vehicleText(trailer) ?: return
        // A null trailer passes a null billingInfo, and a null billing text returns early, so the
        // card is left out entirely.
        val billingText = textProvider.billingText(trailer?.billingInfo) ?: return
        // Styled with the same shape, colour and elevation as the switch card, so both read as
        // cards.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.large,
            color = LocalAppColors.current.cardBackground,
            elevation = Dimens.cardElevation,
        ) {
            Column {
                Text(text = vehicleText)
                Text(text = billingText)
            }
        }
    }

    @Composable
    private fun WeightExceededSwitchView(
        text: String,
        isChecked: Boolean,
        onCheckedChange: () -> Unit,
    ) {
        // One remembered interaction source is shared by the clickable row and the Switch, so a
        // tap anywhere on the row drives the Switch's pressed look, while the row draws no
        // indication of its own.
        val interactionSource = remember { MutableInteractionSource() }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .accessibilityGroup()
                .padding(
                    top = Dimens.itemSpacing,
                    bottom = Dimens.itemSpacing,
                ),
            shape = MaterialTheme.shapes.large,
            color = LocalAppColors.current.cardBackground,
            elevation = Dimens.cardElevation,
        ) {
            // The whole row is clickable and calls onCheckedChange directly; the padding is
            // applied after clickable, so the touch area covers the padded space.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onCheckedChange,
                    )
                    .padding(Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.regularText(),
                )
                // The Switch ignores the Boolean it receives and calls the same callback as the
                // row, so both paths toggle through the view model, and checked changes only when
                // isChecked does.
                Switch(
                    checked = isChecked,
                    onCheckedChange = { onCheckedChange() },
                    interactionSource = interactionSource,
                )
            }
        }
    }

    @Composable
    private fun WeightTrailerExceededTextInfoView(
        text: String,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.screenPadding)
                .padding(bottom = Dimens.screenPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // themedResource chooses between the light and dark warning drawables; the 6.dp top
            // padding shifts the icon down relative to the text.
            Image(
                painter = painterResource(themedResource(R.drawable.ic_trailer_weight_warning_light, R.drawable.ic_trailer_weight_warning_dark)),
                contentDescription = "",
                modifier = Modifier.padding(top = 6.dp, end = Dimens.itemSpacing),
            )
            // The text has no weight, so a long warning wraps within the space left after the icon
            // and its end padding.
            Text(
                text = text,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.regularText(),
            )
        }
    }
}
