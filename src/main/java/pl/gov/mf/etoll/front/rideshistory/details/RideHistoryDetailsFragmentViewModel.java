package pl.gov.mf.etoll.front.rideshistory.details;

import java.util.List;

import common.ReadHistoryDetailsUseCase;
import common.RideHistoryDetailsItem;
import pl.gov.mf.etoll.base.BaseDatabindingViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;

import wxrvyn.hm2;

public final class RideHistoryDetailsFragmentViewModel extends BaseDatabindingViewModel {

    public ReadHistoryDetailsUseCase readHistoryDetailsUseCase = null;

    public RideHistoryDetailsFragmentViewModel() {
    }

    /**
     * toolbarTitle is the same object as toolbarTitleKey, so a value set through one name is seen
     * through the other.
     */
    public final hm2<TranslationKeys> toolbarTitleKey = new hm2<>();
    public final hm2 toolbarTitle = toolbarTitleKey;

    /**
     * detailItems and detailItemsData are likewise one object.
     */
    public final hm2<List<RideHistoryDetailsItem>> detailItemsData = new hm2<>();
    public final hm2 detailItems = detailItemsData;
}
