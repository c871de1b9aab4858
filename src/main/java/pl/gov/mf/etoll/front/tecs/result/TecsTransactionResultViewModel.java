/*
 * Holds the LiveData state for the transaction result screen. The amount starts at "0.00" and the
 * destination at NONE, while the title, content and status stay unset until the fragment fills
 * them from its arguments.
 */
package pl.gov.mf.etoll.front.tecs.result;

import androidx.lifecycle.MutableLiveData;
import pl.gov.mf.etoll.base.BaseDatabindingViewModel;


public final class TecsTransactionResultViewModel extends BaseDatabindingViewModel {
    public final MutableLiveData<TecsTransactionResultViewModel.Destination> destination = new MutableLiveData<>(Destination.NONE);
    public final MutableLiveData<String> amount = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> errorTitle = new MutableLiveData<>();
    public final MutableLiveData<String> errorContent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> statusCorrect = new MutableLiveData<>();

    public enum Destination {
        NONE,
        DASHBOARD,
        AMOUNT_SELECTION
    }
}
