/*
 * Holds the state of the accounts screen in two LiveData fields: one for loading the list and one
 * for the vehicles dialog, both built from the saved-state handle under fixed keys. On each resume
 * that does not find a Loading state, it resets the list state to Initial and passes an
 * AccountsLoading job to the base class's launch. AccountsViewState has four nested shapes.
 * Initial and Loading are singletons that compare by identity, while Data and Error compare by
 * their single field. VehiclesDialogViewState is a plain value with field-by-field equality and
 * hashing.
 */
package pl.gov.mf.etoll.front.tecs.accounts;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import pl.gov.mf.etoll.base.BaseComposeViewModel;
import pl.gov.mf.etoll.networking.manager.NetworkingManagerV2;
import pl.gov.mf.etoll.translations.TranslationKeys;

import common.AccountItem;
import common.AccountsData;
import common.JsonModel;
import common.TranslationsConfig;

import wxrvyn.AccountsLoading;
import wxrvyn.ff;
import wxrvyn.xp3;

public final class AccountsFragmentViewModel extends BaseComposeViewModel {

    public NetworkingManagerV2 networkingManager;

    public final MutableLiveData<AccountsViewState> accountsState;
    /**
     * This refers to the same object as accountsState, only with a raw type, so observers of
     * either field see every value posted to the other.
     */
    public final MutableLiveData accountsStateExposed;

    public final MutableLiveData<VehiclesDialogViewState> vehiclesDialogState;
    /**
     * This also refers to the same object, here vehiclesDialogState, so writes through either
     * field reach the observers of both.
     */
    public final MutableLiveData vehiclesDialogStateExposed;

    public AccountsFragmentViewModel(xp3 savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.accountsState = savedStateHandle.c(null, "AccountsViewState", false);
        this.accountsStateExposed = this.accountsState;
        this.vehiclesDialogState = savedStateHandle.c(null, "VehiclesDialogViewState", false);
        this.vehiclesDialogStateExposed = this.vehiclesDialogState;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loads each time the screen shows, unless a load is under way, so a balance changed
        // meanwhile (a top-up) shows when the screen comes back.
        if (!(this.accountsState.getValue() instanceof AccountsViewState.Loading)) {
            // postValue delivers the value later on the main thread, so a getValue call made right
            // after this line can still return the previous state.
            this.accountsState.postValue(AccountsViewState.Initial.INSTANCE);
            launch(new AccountsLoading(this, null));
        }
    }

    @Override
    public final TranslationsConfig provideTranslationsConfig() {
        // Builds the config from these twelve keys. A text the screen shows needs its key in this
        // array.
        return new TranslationsConfig(ff.S(new TranslationKeys[]{
                TranslationKeys.MISC_CLOSE_BUTTON,
                TranslationKeys.MISC_LOADING_LABEL,
                TranslationKeys.MISC_RECHARGE_BUTTON,
                TranslationKeys.ACCOUNTS_DIALOG_VEHICLES_LIST_TITLE,
                TranslationKeys.ACCOUNTS_PREPAID_TITLE,
                TranslationKeys.ACCOUNTS_POSTPAID_TITLE,
                TranslationKeys.ACCOUNTS_EMPTY_LIST_CONTENT,
                TranslationKeys.MISC_ERROR_TITLE,
                TranslationKeys.NETWORK_ERROR_INFO_CONTENT,
                TranslationKeys.MISC_RETRY_BUTTON,
                TranslationKeys.ACCOUNTS_HEADER,
                TranslationKeys.ACCOUNTS_VEHICLES_LIST_BUTTON
        }), 1);
    }

    /**
     * All four shapes serialise through the single toJSON method at the bottom of this class.
     */
    public abstract static class AccountsViewState implements JsonModel {

        public static final class Error extends AccountsViewState {
            public final NetworkingManagerV2.NetworkErrorCause errorType;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                // errorType is compared with ==, so two Errors are equal only when they hold the
                // same cause object, and hashCode follows from that same field.
                return this.errorType == error.errorType;
            }

            @Override
            public final int hashCode() {
                return this.errorType.hashCode();
            }

            @Override
            public final String toString() {
                return "ERROR(errorType=" + this.errorType + ")";
            }

            public Error(NetworkingManagerV2.NetworkErrorCause errorType) {
                Intrinsics.checkNotNullParameter(errorType, "errorType");
                this.errorType = errorType;
            }
        }

        public static final class Initial extends AccountsViewState {
            /**
             * No equals is overridden, so any Initial other than INSTANCE never equals INSTANCE.
             * Always use INSTANCE.
             */
            public static final Initial INSTANCE = new Initial();
        }

        public static final class Loading extends AccountsViewState {
            /**
             * onResume tests for this shape with instanceof, so any Loading object, not only
             * INSTANCE, stops a new load from starting.
             */
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Data extends AccountsViewState {
            public final AccountsData data;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Data)) {
                    return false;
                }
                Data data = (Data) obj;
                return Intrinsics.areEqual(this.data, data.data);
            }

            @Override
            public final int hashCode() {
                // The constructor rejects null, so hashCode can dereference data without a check.
                return this.data.hashCode();
            }

            @Override
            public final String toString() {
                return "DATA(data=" + this.data + ")";
            }

            public Data(AccountsData data) {
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }
        }

        @Override
        public final String toJSON() {
            return JsonModel.DefaultImpls.toJSON(this);
        }
    }

    public static final class VehiclesDialogViewState implements JsonModel {
        public final boolean isPrepaid;
        public final boolean shouldBeShown;
        public final AccountItem selectedAccount;

        public VehiclesDialogViewState() {
            // The int argument is ignored. Both this constructor and the int one give isPrepaid
            // false, shouldBeShown false and a null selectedAccount.
            this(0);
        }

        public VehiclesDialogViewState(int i) {
            this(false, false, null);
        }

        public VehiclesDialogViewState(boolean isPrepaid, boolean shouldBeShown, AccountItem selectedAccount) {
            this.isPrepaid = isPrepaid;
            this.shouldBeShown = shouldBeShown;
            this.selectedAccount = selectedAccount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VehiclesDialogViewState)) {
                return false;
            }
            VehiclesDialogViewState state = (VehiclesDialogViewState) obj;
            if (this.isPrepaid != state.isPrepaid) {
                return false;
            }
            if (this.shouldBeShown != state.shouldBeShown) {
                return false;
            }
            return Intrinsics.areEqual(this.selectedAccount, state.selectedAccount);
        }

        @Override
        public final int hashCode() {
            // Example: isPrepaid true, shouldBeShown false and a null account give 1*31 = 31, then
            // (31+0)*31 = 961, then 961+0 = 961.
            int result = (this.isPrepaid ? 1 : 0) * 31;
            result = (result + (this.shouldBeShown ? 1 : 0)) * 31;
            return result + (this.selectedAccount == null ? 0 : this.selectedAccount.hashCode());
        }

        @Override
        public final String toJSON() {
            return JsonModel.DefaultImpls.toJSON(this);
        }

        @Override
        public final String toString() {
            return "VehiclesDialogViewState(isPrepaid=" + this.isPrepaid + ", shouldBeShown=" + this.shouldBeShown
                    + ", selectedAccount=" + this.selectedAccount + ")";
        }
    }
}
