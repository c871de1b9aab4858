/*
 * Keeps the older amount screen's state as LiveData. enteredAmount is written by the screen.
 * getAmountOptions turns the configured amounts into options, and submit turns the amount into a
 * Payment event carrying the payment URL for the ride's account. The public fields
 * rideCoordinatorV3 and tecsRepository must be set before either method is used.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection;

import androidx.lifecycle.MutableLiveData;
import common.AccountInfo;
import common.AmountOption;
import common.RideCoordinatorV3;
import java.util.EnumMap;
import java.util.Locale;
import pl.gov.mf.etoll.base.BaseDatabindingViewModel;
import wxrvyn.TecsRepository;

/** The older amount screen's state: the entered amount, the preset ones, and where it goes. */
public final class TecsAmountSelectionViewModel extends BaseDatabindingViewModel {
    public RideCoordinatorV3 rideCoordinatorV3;
    public TecsRepository tecsRepository;
    /** Whether a payment is being started. */
    public final MutableLiveData<Boolean> state = new MutableLiveData<>(false);
    public final MutableLiveData<NavigationEvent> navigationEvent = new MutableLiveData<>();
    public final MutableLiveData<Double> enteredAmount = new MutableLiveData<>();

    /** The preset amounts, lowest first. */
    public EnumMap<AmountOrderKey, AmountOption> getAmountOptions() {
        // EnumMap keeps keys in declaration order, and each key takes the configured amount at its
        // own ordinal. The config list therefore needs at least as many entries as AmountOrderKey
        // has constants.
        EnumMap<AmountOrderKey, AmountOption> options = new EnumMap<>(AmountOrderKey.class);
        for (AmountOrderKey key : AmountOrderKey.values()) {
            // %.0f rounds half up to a whole number: 50.0 gives "50", and 49.5 also gives "50".
            options.put(key, new AmountOption(String.format(Locale.ROOT, "%.0f", tecsRepository.getConfig().getAmounts().get(key.ordinal()))));
        }
        return options;
    }

    /** Starts the payment of the entered amount onto the ride's account; nothing without an amount. */
    public void submit() {
        Double amount = enteredAmount.getValue();
        // Null, zero and negative amounts leave both state and navigationEvent untouched.
        if (amount == null || amount <= 0) {
            return;
        }
        // state is true only while the event below is built, and is false again before submit
        // returns.
        state.setValue(true);
        AccountInfo account = rideCoordinatorV3.getRideData().configuration.accountProvider.getAccountInfo();
        // Locale.ROOT forces a dot decimal, so 12.5 becomes "12.50" in any device language. That
        // same string goes into both the URL and the event.
        String value = String.format(Locale.ROOT, "%.2f", amount);
        navigationEvent.setValue(new NavigationEvent.Payment(tecsRepository.paymentUrl(account.id, value), value, account.id, account.name));
        state.setValue(false);
    }

    public abstract static class NavigationEvent {
        public static final class Back extends NavigationEvent {
            public static final Back INSTANCE = new Back();
        }

        public static final class Payment extends NavigationEvent {
            public final String url;
            public final String amount;
            public final long accountId;
            public final String accountName;

            public Payment(String url, String amount, long accountId, String accountName) {
                this.url = url;
                this.amount = amount;
                this.accountId = accountId;
                this.accountName = accountName;
            }
        }
    }
}
