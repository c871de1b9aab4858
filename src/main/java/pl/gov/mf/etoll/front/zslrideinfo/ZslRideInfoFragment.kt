/*
 * Shows a vehicle selection screen for a ride configuration. In onCreate, a JSON "parameters"
 * argument is parsed with Gson into a ZslTypeSelection, and its two values are posted to the view
 * model. Content observes the view model's hasVehicles and isError LiveData and passes them to
 * RideInfoScaffold. The scaffold shows one of three states: an error panel with a retry button, a
 * warning plus a select button, or an empty-list message. The header carries a back action. Both
 * the back and retry actions are remembered per fragment, so recomposition reuses the same
 * instances.
 */
package pl.gov.mf.etoll.front.zslrideinfo

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.google.gson.Gson
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2
import pl.gov.mf.etoll.translations.TranslationKeys
import shared.ActivityFactory
import shared.BaseZslFragment
import shared.Dimens
import shared.LocalAppColors
import shared.LocalAppTypography
import shared.ZslEmpty
import shared.ZslHeader
import shared.ZslRideInfoComponent
import shared.ZslRideInfoLifecycle
import shared.ZslScaffold
import shared.ZslSelectButton
import shared.ZslWarning
import shared.bodyStyle
import shared.themedResource
import shared.titleStyle

class ZslRideInfoFragment: BaseZslFragment() {

    override fun inject() {
        (delegate as ZslRideInfoComponent).attach(this)
        (delegate as ZslRideInfoComponent).bind(viewModel)
    }

    @Composable
    override fun Content() {
        val content = viewModel as ZslRideInfoViewModel
        // Both flags start as false until the LiveData emits, so on first composition the scaffold
        // falls through to the empty-list content.
        val hasVehicles by content.hasVehicles.observeAsState(false)
        // isError feeds the scaffold's loading parameter, so a true value selects the error panel.
        val isError by (viewModel as ZslRideInfoViewModel).isError.observeAsState(false)

        RideInfoScaffold(
            hasVehicles = hasVehicles,
            loading = isError,
            header = {
                ZslHeader(
                    strings[TranslationKeys.ACTIVATE_ZSL_VEHICLE_HEADER],
                    remember(this@ZslRideInfoFragment) { ZslBackAction(this@ZslRideInfoFragment) },
                )
            },
            warning = { ZslWarning(strings[TranslationKeys.ACTIVATE_ZSL_VEHICLE_WARNING_INFO]) },
            empty = { ZslEmpty(strings[TranslationKeys.ACTIVATE_ZSL_VEHICLE_EMPTY_LIST_CONTENT]) },
            select = { if (hasVehicles) ZslSelectButton(text = strings[TranslationKeys.ACTIVATE_ZSL_VEHICLE_SELECT_VEHICLE_BUTTON], callback = SelectVehicleAction(viewModel)) },
            error = {
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = Dimens.screenHorizontalPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The icon is picked by themedResource from a light and a dark drawable
                    // variant.
                    Image(
                        painter = painterResource(themedResource(R.drawable.ic_network_error_light, R.drawable.ic_network_error_dark)),
                        contentDescription = "",
                        modifier = Modifier.width(Dimens.errorIconSize).height(Dimens.errorIconSize),
                    )
                    Text(
                        text = strings[TranslationKeys.MISC_ERROR_TITLE],
                        modifier = Modifier.padding(top = Dimens.errorTitlePadding, bottom = Dimens.errorTitlePadding),
                        color = LocalAppColors.current.titleText,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = LocalAppTypography.current.titleStyle(),
                    )
                    Text(
                        text = strings[TranslationKeys.NETWORK_ERROR_INFO_CONTENT],
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAppColors.current.bodyText,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.bodyStyle(),
                    )
                    // Keying remember on the fragment keeps the same ZslRetryAction across
                    // recompositions instead of building a new one each time.
                    ZslSelectButton(
                        text = strings[TranslationKeys.MISC_RETRY_BUTTON],
                        callback = remember(this@ZslRideInfoFragment) { ZslRetryAction(this@ZslRideInfoFragment) },
                    )
                }
            },
        )
    }


    @Composable
    fun RideInfoScaffold(
        hasVehicles: Boolean,
        loading: Boolean,
        header: @Composable () -> Unit,
        warning: @Composable () -> Unit,
        empty: @Composable () -> Unit,
        select: @Composable () -> Unit,
        error: @Composable () -> Unit,
    ) {
        // The header is drawn in the scaffold's header slot, and exactly one branch below fills
        // the body.
        ZslScaffold({ header() }) {
            // Branches are checked in order. While the load has failed, the error content is shown
            // whatever hasVehicles holds.
            when {
                loading -> error()
                // For example, with loading false and hasVehicles true, the warning appears above
                // the select button. With both false, only the empty-list message is shown.
                hasVehicles -> {
                    warning()
                    select()
                }
                else -> empty()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = (this.viewModel as ZslRideInfoViewModel)
        // requireArguments throws if the fragment has no arguments. If "parameters" is missing,
        // let yields null and the cast on the next line throws, so the caller must always supply
        // this JSON string.
        val bundle = requireArguments().getString("parameters")?.let {
            Gson().fromJson(it, RideConfigurationCoordinatorV2.NavigationTarget.ZslTypeSelection::class.java)
        } as RideConfigurationCoordinatorV2.NavigationTarget.ZslTypeSelection
        // postValue delivers asynchronously on the main thread, so observers see these values
        // after onCreate returns. If a value is posted again before dispatch, only the last one is
        // delivered.
        viewModel.first.postValue(bundle.first)
        viewModel.second.postValue(bundle.second)
    }

    /**
     * Returns true because this screen draws its own header through ZslHeader in the scaffold.
     */
    override fun hasCustomToolbar(): Boolean = true

    /**
     * Throws ClassCastException unless the activity factory is an ActivityFactory. The lifecycle
     * object gets both this fragment and its lifecycle.
     */
    override fun createViewModelFactory(): Any =
        (requireActivityFactory() as ActivityFactory).create(ZslRideInfoLifecycle(this, this.lifecycle))
}
