/*
 * Hosts a Compose-based ride data screen inside a fragment. onCreateView returns a ComposeView
 * whose content wraps RideDataScreen in AppScreen and passes this fragment to it. The three
 * composable helpers lay out the screen's parts: one stacks them in a column over the screen
 * background, and two wrap content in full-width cards with shared card styling. Both inject and
 * createViewModelFactory rely on casts that require the delegate to be a RideDataComponent and the
 * context to be a MainActivity.
 */
package pl.gov.mf.etoll.front.ridedatav2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import pl.gov.mf.etoll.front.MainActivity
import shared.BaseFragment
import shared.Dimens
import shared.LocalAppColors
import shared.LocalAppShapes
import shared.LocalScreenColors
import shared.RideDataBodyContent
import shared.RideDataComponent
import shared.RideDataDetailsContent
import shared.RideDataEntry
import shared.RideDataLifecycle

class RideDataFragmentV2 : BaseFragment() {

    /**
     * Both casts throw ClassCastException unless the delegate is a RideDataComponent; the fragment
     * is attached first, then the view model is bound.
     */
    override fun inject() {
        (delegate as RideDataComponent).attach(this)
        (delegate as RideDataComponent).bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            AppScreen {
                // The qualified this names the fragment itself, not any receiver that the
                // AppScreen lambda may supply.
                RideDataScreen(this@RideDataFragmentV2)
            }
        }
        return composeView
    }

    @Composable
    fun RideDataLayout(
        RideDataBody: @Composable () -> Unit,
        bottomBar: @Composable () -> Unit,
        actions: @Composable () -> Unit,
    ) {
        Column(
            modifier = Modifier.background(LocalScreenColors.current.background),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Inside this function the parameter RideDataBody shadows the member function of the
            // same name, so this line runs the lambda that was passed in. Children are stacked top
            // to bottom as body, bottom bar, then actions.
            RideDataBody()
            bottomBar()
            actions()
        }
    }

    @Composable
    fun RideDataBody(
        showHistoryInfo: String,
        showHistoryListPage: RideDataEntry,
        removeRideDataPage: RideDataEntry,
        restartPage: RideDataEntry,
    ) {
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.sectionTopPadding),
            shape = LocalAppShapes.current.card,
            backgroundColor = LocalAppColors.current.cardBackground,
            elevation = Dimens.cardElevation,
        ) {
            RideDataBodyContent(showHistoryInfo, showHistoryListPage, removeRideDataPage, restartPage)
        }
    }

    @Composable
    fun RideDataDetails(
        title: String,
        first: RideDataEntry,
        second: RideDataEntry,
        third: RideDataEntry,
        fourth: RideDataEntry,
        fifth: RideDataEntry,
        sixth: RideDataEntry,
    ) {
        // Styled like the body card except for its top padding, which is detailsTopPadding rather
        // than sectionTopPadding.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.detailsTopPadding),
            shape = LocalAppShapes.current.card,
            backgroundColor = LocalAppColors.current.cardBackground,
            elevation = Dimens.cardElevation,
        ) {
            RideDataDetailsContent(title, first, second, third, fourth, fifth, sixth)
        }
    }

    /**
     * Throws when the fragment's context is not a MainActivity, including when the fragment is
     * detached and the context is null.
     */
    override fun createViewModelFactory(): Any =
        (context as MainActivity).getFactory().create(RideDataLifecycle(this, this.lifecycle))
}
