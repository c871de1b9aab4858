/*
 * Exposes the ride data screen's state as `LiveData` for data binding and fills it on each resume
 * from the ride coordinator's current state. Each `...Data` field and its untyped twin point to
 * the same object, so the layout observes exactly what `onResume` writes. `hasRide` and
 * `isConfigurable` are set at once, while the details, title key, account label and ride title are
 * posted and arrive later on the main thread. `rideCoordinatorV3` must be set before the first
 * `onResume`, or that call throws.
 */
package pl.gov.mf.etoll.front.ridedata;

import pl.gov.mf.etoll.base.BaseDatabindingViewModel;
import pl.gov.mf.etoll.networking.api.model.enumerators.AccountType;
import pl.gov.mf.etoll.translations.TranslationKeys;

import androidx.lifecycle.MutableLiveData;
import common.RideCoordinatorV3;
import kotlin.jvm.internal.Intrinsics;
import common.RideCoordinatorState;
import common.RideDetailsInfo;
import common.RideDetailsState;
import common.RideTitleFormatter;
import common.RideTitleInfo;

public final class RideDataViewModel extends BaseDatabindingViewModel {
    public final MutableLiveData<RideDetailsInfo> rideDetailsData = new MutableLiveData<>();
    public final MutableLiveData rideDetails = rideDetailsData;
    public final MutableLiveData<TranslationKeys> titleKeyData = new MutableLiveData<>();
    public final MutableLiveData titleKey = titleKeyData;
    /**
     * Both flags start as `FALSE` so bound views have a value before any ride state is read.
     */
    public final MutableLiveData<Boolean> isConfigurable = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> hasRide = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<RideTitleInfo.Content> rideTitleData = new MutableLiveData<>();
    public final MutableLiveData rideTitle = rideTitleData;
    public final MutableLiveData<TranslationKeys> accountTypeLabelData = new MutableLiveData<>();
    public final MutableLiveData accountTypeLabel = accountTypeLabelData;
    public RideCoordinatorV3 rideCoordinatorV3;

    public RideDataViewModel() {
        // Created but never stored.
        new MutableLiveData<>();
    }

    @Override
    public final void onResume() {
        super.onResume();
        RideCoordinatorV3 rideCoordinator = this.rideCoordinatorV3;
        if (rideCoordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rideCoordinatorV3");
            throw null;
        }
        RideCoordinatorState state = rideCoordinator.getCurrentState();
        // With no coordinator state, every value keeps what it had, so on the first resume
        // `hasRide` stays false.
        if (state != null) {
            // Set synchronously while the other values are posted, so an observer may briefly see
            // `hasRide` true next to the previous ride's details.
            hasRide.setValue(state.rideDetailsState != null);
            RideDetailsState rideDetailsState = state.rideDetailsState;
            if (rideDetailsState != null) {
                RideDetailsInfo rideDetailsInfo = rideDetailsState.info;
                // Without ride info, the posted values keep their old contents, but
                // `isConfigurable` below is still updated.
                if (rideDetailsInfo != null) {
                    rideDetailsData.postValue(rideDetailsInfo);
                    titleKeyData.postValue(rideDetailsInfo.getCategory().translationKey);
                    String accountTypeValue = rideDetailsInfo.getAccount().getType();
                    AccountType accountType;
                    // Anything other than prepaid or postpaid is shown as none.
                    switch (AccountType.Companion.fromValue(accountTypeValue)) {
                        case PREPAID:
                            accountType = AccountType.PREPAID;
                            break;
                        case POSTPAID:
                            accountType = AccountType.POSTPAID;
                            break;
                        default:
                            accountType = AccountType.NONE;
                            break;
                    }
                    // The label comes from the chosen enum, so an unknown type shows `NONE`'s
                    // translation.
                    accountTypeLabelData.postValue(accountType.translationKey);
                    int number = rideDetailsInfo.getNumber();
                    rideTitleData.postValue(RideTitleFormatter.format(rideDetailsInfo.getLabel(), number));
                }
                RideDetailsState currentState = state.rideDetailsState;
                // Always passes, because this block is only entered after the same field was found
                // non-null.
                Intrinsics.checkNotNull(currentState);
                isConfigurable.setValue(currentState.configurable);
            }
        }
    }
}
