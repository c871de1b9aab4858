/*
 * Holds the ride-history details state: the injected use case that onCreate loads through, plus
 * LiveData for the toolbar title key and the list of detail items.
 */
package pl.gov.mf.etoll.front.rideshistory.details;

import androidx.lifecycle.MutableLiveData;
import java.util.List;

import common.ReadHistoryDetailsUseCase;
import common.RideHistoryDetailsItem;
import pl.gov.mf.etoll.base.BaseDatabindingViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;


public final class RideHistoryDetailsFragmentViewModel extends BaseDatabindingViewModel {

    public ReadHistoryDetailsUseCase readHistoryDetailsUseCase = null;

    public RideHistoryDetailsFragmentViewModel() {
    }

    public final MutableLiveData<TranslationKeys> toolbarTitleKey = new MutableLiveData<>();
    /**
     * The same object as toolbarTitleKey, without its type argument. A value set on either is seen
     * through both.
     */
    public final MutableLiveData toolbarTitle = toolbarTitleKey;

    public final MutableLiveData<List<RideHistoryDetailsItem>> detailItemsData = new MutableLiveData<>();
    /**
     * The same object as detailItemsData. The fragment observes it through this field.
     */
    public final MutableLiveData detailItems = detailItemsData;
}
