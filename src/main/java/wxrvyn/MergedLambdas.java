/*
 * One class that serves as an RxJava consumer and as an action, chosen by index. As a consumer it
 * splits a (title key, rows) pair into the ride details view model. As an action it runs the
 * summary cleanup use case.
 */
package wxrvyn;

import common.SummaryUseCases;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import pl.gov.mf.etoll.front.rideshistory.details.RideHistoryDetailsFragmentViewModel;

/**
 * The app's merged lambdas: as a consumer, 17 puts a ride's (title, detail rows) into its details' view model; as an
 * action, 18 cleans up after the ride summary.
 */
public final class MergedLambdas implements Consumer<Object>, Action {
    private final int index;
    private final Object target;

    public MergedLambdas(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        // Only index 17 does anything; values for other indexes are dropped without error.
        if (index == 17) {
            RideHistoryDetailsFragmentViewModel model = (RideHistoryDetailsFragmentViewModel) target;
            // Posting lets this run off the main thread; the pair's first element is the title key
            // and its second is the rows.
            model.toolbarTitleKey.postValue((pl.gov.mf.etoll.translations.TranslationKeys) ((Pair<?, ?>) value).getFirst());
            model.detailItemsData.postValue((java.util.List<common.RideHistoryDetailsItem>) ((Pair<?, ?>) value).getSecond());
        }
    }

    @Override
    public void run() {
        // Any index but 18 throws IllegalArgumentException.
        if (index != 18) {
            throw new IllegalArgumentException("MergedLambdas " + index);
        }
        ((SummaryUseCases.CleanSystemAfterSummaryUseCase) target).execute();
    }
}
