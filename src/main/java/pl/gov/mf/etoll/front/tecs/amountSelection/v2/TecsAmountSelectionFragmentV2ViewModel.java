/*
 * Drives an amount-entry screen. Each entry goes through onAmountChange, which stores it and sets
 * continuePossible when its parsed amount is above zero. confirm turns the stored entry into a
 * string with two decimals and passes it, together with the account id, to tecsFlow.start. It then
 * publishes the returned value as the url of a Tecs state that also carries the account details.
 * tecsFlow and accountData are filled from outside this class and must be set before confirm runs,
 * otherwise it dereferences null. tecsStatus, enteredValue and continuePossible come from the
 * saved-state handle, while amountSelectionState, accountData and busy start as Idle, empty and
 * false.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import androidx.lifecycle.MutableLiveData;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import lib.AccountData;
import pl.gov.mf.etoll.base.BaseComposeViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;

import common.EnteredAmount;
import common.JsonModel;
import common.TecsFlow;
import common.TecsStatus;
import common.TranslationsConfig;

import wxrvyn.ff;
import wxrvyn.xp3;

public final class TecsAmountSelectionFragmentV2ViewModel extends BaseComposeViewModel {
    public TecsFlow.Step tecsFlow;
    public final MutableLiveData<TecsStatus> tecsStatus;
    public final MutableLiveData<AmountSelectionState> amountSelectionState;
    public final MutableLiveData<EnteredAmount> enteredValue;
    public final MutableLiveData<Boolean> continuePossible;
    public final MutableLiveData<AccountData> accountData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(false);

    public TecsAmountSelectionFragmentV2ViewModel(xp3 savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.tecsStatus = savedStateHandle.c(null, "TecsAsStatus", false);
        this.amountSelectionState = new MutableLiveData<>(AmountSelectionState.Idle.INSTANCE);
        this.enteredValue = savedStateHandle.c(new EnteredAmount(0L, "", false), "TecsEnteredValue", true);
        this.continuePossible = savedStateHandle.c(Boolean.FALSE, "TecsContinuePossible", true);
    }

    /** A chip's amount (grosze) or a typed one ("12,50"); pay is possible once it reads as more than zero. */
    public final void onAmountChange(EnteredAmount entry) {
        // The entry is stored before the flag is derived, so an observer reacting to
        // continuePossible already reads the new entry.
        enteredValue.setValue(entry);
        continuePossible.setValue(amountOf(entry) > 0);
    }

    private static double amountOf(EnteredAmount entry) {
        try {
            // The comma becomes a dot and spaces are trimmed, so "12,50" typed by hand reads as
            // 12.5. A chip entry "1250" is in grosze and gives 1250/100 = 12.5. Text that does not
            // parse, such as "" or "abc", throws and returns 0, which leaves pay disabled.
            double amount = Double.parseDouble(entry.value.replace(",", ".").trim());
            return entry.manual ? amount : amount / 100;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Starts the payment of the entered amount onto the account shown. */
    public final void confirm() {
        AccountData account = accountData.getValue();
        // Locale.ROOT always formats with a dot, whatever the device locale, so 12.5 becomes
        // "12.50" and that exact string is sent to tecsFlow.start and stored in the state.
        String amount = String.format(Locale.ROOT, "%.2f", amountOf(enteredValue.getValue()));
        busy.setValue(true);
        // The value returned by tecsFlow.start fills the url slot, followed by the formatted
        // amount. The account's fromAccountsList, id and name are copied in, so the state does not
        // depend on accountData changing later.
        amountSelectionState.setValue(new AmountSelectionState.Tecs(tecsFlow.start(account.id, amount), amount, account.fromAccountsList,
                account.id, account.name));
        busy.setValue(false);
    }

    @Override
    public final TranslationsConfig provideTranslationsConfig() {
        return new TranslationsConfig(ff.S(new TranslationKeys[] {
                TranslationKeys.TOP_UP_ACCOUNT_TITLE,
                TranslationKeys.TOP_UP_ACCOUNT_PAY_BUTTON,
                TranslationKeys.TOP_UP_ACCOUNT_HINT_ANDROID,
                TranslationKeys.TOP_UP_ACCOUNT_AMOUNT_SELECTION_SECTION_HEADER,
                TranslationKeys.CURRENCY_PLN,
                TranslationKeys.TOP_UP_ACCOUNT_CASH_DETAILS_LAST_UPDATE,
        } ), 1);
    }


    /**
     * The screen starts in Idle (set in the constructor) and moves to Tecs when confirm runs.
     */
    public abstract static class AmountSelectionState implements JsonModel {
        public static final class Idle extends AmountSelectionState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Tecs extends AmountSelectionState {

            public final String url;
            public final String amount;
            public final boolean fromAccountsList;
            public final long accountId;
            public final String accountName;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Tecs)) {
                    return false;
                }
                Tecs tecs = (Tecs) obj;
                if (!Intrinsics.areEqual(this.url, tecs.url) || !Intrinsics.areEqual(this.amount, tecs.amount) || this.fromAccountsList != tecs.fromAccountsList || this.accountId != tecs.accountId || !Intrinsics.areEqual(this.accountName, tecs.accountName)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int a = (this.url.hashCode() * 31 + this.amount.hashCode()) * 31;
                int i = (a + (this.fromAccountsList ? 1 : 0)) * 31;
                // hashCode folds url, amount, fromAccountsList, accountId and accountName in that
                // order. It dereferences all three strings, but the constructor checks only
                // accountName, so url and amount must be non-null before the object is hashed.
                return this.accountName.hashCode() + (i + Long.hashCode(this.accountId)) * 31;
            }

            @Override
            public final String toString() {
                return "Tecs(url=" + this.url + ", amount=" + this.amount + ", fromAccountsList=" + this.fromAccountsList + ", accountId=" + this.accountId + ", accountName=" + this.accountName + ")";
            }

            public Tecs(String url, String amount, boolean fromAccountsList, long accountId, String accountName) {
                Intrinsics.checkNotNullParameter(accountName, "accountName");
                this.url = url;
                this.amount = amount;
                this.fromAccountsList = fromAccountsList;
                this.accountId = accountId;
                this.accountName = accountName;
            }
        }

        public static final class Unavailable extends AmountSelectionState {
            public static final Unavailable INSTANCE = new Unavailable();
        }

        @Override
        public final String toJSON() {
            return JsonModel.DefaultImpls.toJSON(this);
        }
    }
}
