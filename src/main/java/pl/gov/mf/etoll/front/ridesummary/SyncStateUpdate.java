/*
 * Run in a coroutine scope, it writes the reported sync flag into the view model's summaryVisible.
 * Then it calls refresh on every item the adapter holds. The view model, flag and adapter are
 * fixed at construction, so each run applies the same value.
 */
package pl.gov.mf.etoll.front.ridesummary;

import common.RideSummaryAdapter;
import common.SummaryItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Applies the reported sync state to the summary and shows its rows again (a suspending block in its compiled form). */
final class SyncStateUpdate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RideSummaryViewModel viewModel;
    private final boolean syncInProgress;
    private final RideSummaryAdapter adapter;

    SyncStateUpdate(RideSummaryViewModel viewModel, boolean syncInProgress, RideSummaryAdapter adapter, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.syncInProgress = syncInProgress;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The flag is stored before the items refresh, so their refresh runs with the new value
        // already set.
        viewModel.summaryVisible.setValue(syncInProgress);
        // Iterates the adapter's items as they are at the time of the call; an empty list only
        // updates the flag.
        for (SummaryItem item : adapter.items) {
            item.refresh();
        }
        // Returns Unit directly, so the block finishes without suspending.
        return Unit.INSTANCE;
    }
}
