/*
 * Builds the ride summary from seven numbered sections. SummaryScreen makes one RideSummarySection
 * per index from 0 to 6 and hands them to renderRideSummaryContent with the ride type. SummaryBody
 * lays the slots out in a scrolling column and adds the sent rides for rides that are not tolled.
 * SummarySection draws a single index from the values observed on RideSummaryViewModelV2.
 */
package pl.gov.mf.etoll.front.ridesummaryv2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import common.ActionButton
import common.BackToolbar
import common.Dimens
import common.LocalAppTypography
import common.headerStyle
import common.translated
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryFragmentV2.RideType
import pl.gov.mf.etoll.translations.TranslationKeys
import shared.leaveSummary
import wxrvyn.aw1
import wxrvyn.pa0

/** The summary: its sections, laid out as the ride's type asks. */
@Composable
fun SummaryScreen(fragment: RideSummaryFragmentV2) {
    // The cast expects the fragment's view model to be a RideSummaryViewModelV2.
    val model = fragment.viewModel as RideSummaryViewModelV2
    // A null ride type counts as TOLLED, which also hides the sent rides list in SummaryBody.
    val rideType = model.rideType.observeAsState().value ?: RideType.TOLLED
    // 0..6 is inclusive and gives seven sections, numbered the same way as the when in
    // SummarySection.
    val sections = (0..6).map { RideSummarySection(fragment, it) }
    // Slots are filled by position: 0 top bar, 1 header, 2 body, 3 footer, 4 sync status header, 5
    // details, 6 content. Reordering the list moves sections into other slots.
    RideSummaryFragmentV2.renderRideSummaryContent(
        fragment, rideType, sections[0], sections[1], sections[2], sections[3], sections[4], sections[5], sections[6], pa0.wrap(currentComposer), 0,
    )
}

@Composable
fun SummaryBody(header: aw1<Any?, Any?, Any?>, body: aw1<Any?, Any?, Any?>, rideType: RideType, footer: aw1<Any?, Any?, Any?>,
                syncStatusHeader: aw1<Any?, Any?, Any?>, details: aw1<Any?, Any?, Any?>, content: aw1<Any?, Any?, Any?>) {
    // verticalScroll comes before padding, so the padding scrolls along with the content.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(Dimens.screenPadding)) {
        // The slots take this wrapped composer; one wrapper is made for the column and shared by
        // every slot.
        val composer = pa0.wrap(currentComposer)
        // Draws sync status, header, body, details and content in that order. With SummaryScreen's
        // slots this is sections 4, 1, 2, 5, 6.
        listOf(syncStatusHeader, header, body, details, content).forEach { it.p0(composer, 0) }
        // Only rides that are not TOLLED list their sent rides.
        if (rideType != RideType.TOLLED) {
            // The list is read from the application component's ride data repository at each
            // composition; null data or null lists leave only this header. Ended rides come first,
            // and distinctBy keeps the first entry of each id, so a ride found in both lists shows
            // once. A ride with uid U, start S and end E shows as "U: S – E"; with no start it
            // shows only U, and a null end gives "U: S – ".
            Text(translated(TranslationKeys.RIDE_SUMMARY_COMPLETED_SENT_HEADER), style = LocalAppTypography.current.headerStyle())
            // the ride's sent rides: those ended during the ride and those it ended with
            val sents = (LocalContext.current.applicationContext as BaseApplication).appComponent.rideDataRepository.load()?.sents
            (sents?.ended.orEmpty() + sents?.active.orEmpty()).distinctBy { it.id() }.forEach { ride ->
                Text(listOfNotNull(ride.uid, ride.startPoint?.let { "$it – ${ride.endPoint.orEmpty()}" }).joinToString(": "))
            }
        }
        // The footer, section 3 with the close button, is drawn last, below the sent rides.
        footer.p0(composer, 0)
    }
}

/** One section: 0 the top bar, 1 the ride's times, 2 the device, 3 the close button, 4 the sync, 5 the vehicle, 6 the accounts. */
@Composable
fun SummarySection(fragment: RideSummaryFragmentV2, index: Int) {
    // The cast expects the fragment's view model to be a RideSummaryViewModelV2.
    val model = fragment.viewModel as RideSummaryViewModelV2
    // These local composables keep the label formats in one place. row prints the translated key,
    // a colon and the value; a null value prints the not-applicable label instead.
    @Composable fun header(key: TranslationKeys) = Text(translated(key), style = LocalAppTypography.current.headerStyle())
    @Composable fun row(key: TranslationKeys, value: String?) = Text(translated(key) + ": " + (value ?: translated(TranslationKeys.MISC_NOT_APPLICABLE_LABEL)))
    // Indexes outside 0 to 6 match no branch and draw nothing.
    when (index) {
        // The back arrow here and the close button in section 3 both leave through leaveSummary.
        0 -> BackToolbar(translated(TranslationKeys.RIDE_SUMMARY_TITLE)) { leaveSummary(fragment) }
        1 -> {
            header(TranslationKeys.RIDE_SUMMARY_RIDE_HEADER)
            row(TranslationKeys.RIDE_SUMMARY_DURATION, model.duration.observeAsState().value)
            row(TranslationKeys.RIDE_SUMMARY_DURATION_START_DATE, model.startDate.observeAsState().value)
            row(TranslationKeys.RIDE_SUMMARY_DURATION_END_DATE, model.endDate.observeAsState().value)
        }
        2 -> {
            // ZSL is shown only when monitoringByApp is exactly false; a null ride state, null
            // settings or a null flag all count as the phone.
            val zsl = fragment.parentComponent.appComponent.rideCoordinator.getRideState()?.settings?.monitoringByApp == false
            row(TranslationKeys.RIDE_SUMMARY_MONITORING_DEVICE,
                translated(if (zsl) TranslationKeys.RIDE_SUMMARY_MONITORING_DEVICE_ZSL else TranslationKeys.RIDE_SUMMARY_MONITORING_DEVICE_PHONE))
        }
        3 -> {
            ActionButton(translated(TranslationKeys.RIDE_SUMMARY_CLOSE)) { leaveSummary(fragment) }
            // Called on every composition with the current corruption flag; a null flag counts as
            // false.
            RideSummaryFragmentV2.showCantContinueDialog(fragment, model.isCorrupted.observeAsState().value == true, pa0.wrap(currentComposer), 0)
        }
        4 -> {
            // Ready needs syncFinished to be exactly true and isLoading exactly false; while
            // either is null, the loading label shows.
            val ready = model.syncFinished.observeAsState().value == true && model.isLoading.observeAsState().value == false
            row(TranslationKeys.RIDE_SUMMARY_SYNC_STATUS_HEADER,
                translated(if (ready) TranslationKeys.RIDE_SUMMARY_SYNC_STATUS_READY else TranslationKeys.RIDE_SUMMARY_SYNC_STATUS_LOADING))
        }
        // With no vehicle yet, the whole section, header included, is left out.
        5 -> model.vehicle.observeAsState().value?.let { vehicle ->
            header(TranslationKeys.RIDE_SUMMARY_VEHICLE_HEADER)
            row(TranslationKeys.RIDE_SUMMARY_VEHICLE_LICENSE_PLATE, vehicle.licensePlate)
            row(TranslationKeys.RIDE_SUMMARY_VEHICLE_BRAND, vehicle.brand)
            row(TranslationKeys.RIDE_SUMMARY_VEHICLE_MODEL, vehicle.model)
            // Shows the category's translated title, or the not-applicable label while the
            // category is null.
            row(TranslationKeys.RIDE_SUMMARY_VEHICLE_WEIGHT_CLASS, model.vehicleCategory.observeAsState().value?.let { translated(it.titleKey) })
            row(TranslationKeys.RIDE_SUMMARY_VEHICLE_EMISSION_CLASS, vehicle.emissionClass)
        }
        // Each sub-account gets its own header and three rows; a null or empty list draws nothing.
        6 -> model.subAccounts.observeAsState().value.orEmpty().forEach { account ->
            header(TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_HEADER)
            row(TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_NAME, account.accountName)
            row(TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_ID, account.accountNumber.toString())
            row(TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_TYPE, translated(account.typeLabel))
        }
    }
}
