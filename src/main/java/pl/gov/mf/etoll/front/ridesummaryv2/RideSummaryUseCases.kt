/*
 * Holds the summary's cleanup step and a collector of its sync state. RideSummaryUseCase delegates
 * to RideControl's cleanUpAfterSummary. SyncStatusCollector, run in a coroutine scope, reads
 * syncFinished once and passes its current value, possibly null, to its callback.
 */
package pl.gov.mf.etoll.front.ridesummaryv2

import common.RideControl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RideSummaryUseCases {
    /** The cleanup once the summary of an ended ride is left. */
    class RideSummaryUseCase(private val rides: RideControl) {
        fun cleanUp() = rides.cleanUpAfterSummary()
    }
}

/** Hands the summary's sync state to [callback] once the screen observes it (a suspending block in its compiled form). */
class SyncStatusCollector(
    private val viewModel: RideSummaryViewModelV2,
    private val callback: (Boolean?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Reads the value once per run and does not keep observing; the result is whatever the
     * callback returns.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = callback(viewModel.syncFinished.value)
}
