package wxrvyn;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import pl.gov.mf.etoll.front.rideshistory.details.RideHistoryDetailsFragmentViewModel;

/** The app's merged success consumers: 17 puts a ride's (title, detail rows) into its details' view model. */
public final class zo3 implements Consumer<Object> {
    private final int index;
    private final Object target;

    public zo3(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (index == 17) {
            RideHistoryDetailsFragmentViewModel model = (RideHistoryDetailsFragmentViewModel) target;
            model.toolbarTitleKey.j((pl.gov.mf.etoll.translations.TranslationKeys) ((Pair<?, ?>) value).getFirst());
            model.detailItemsData.j((java.util.List<common.RideHistoryDetailsItem>) ((Pair<?, ?>) value).getSecond());
        }
    }
}
