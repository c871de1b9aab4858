/*
 * Holds the state of a payment-result screen. resultStatus comes from the saved-state handle under
 * the key "ResultStatus". navigationTarget is a separate LiveData that starts at NONE.
 * TransactionResultState has three nested shapes: Failure, carrying a title and content; Success,
 * carrying an amount; and the Processing singleton. The screen's texts come from ten translation
 * keys supplied through provideTranslationsConfig.
 */
package pl.gov.mf.etoll.front.tecs.result.v2;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import pl.gov.mf.etoll.base.BaseComposeViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;

import common.JsonModel;
import common.TranslationsConfig;

import wxrvyn.ff;
import wxrvyn.xp3;

public final class TecsTransactionResultV2ViewModel extends BaseComposeViewModel {

    public enum NavigationTarget {
        @Keep NONE,
        @Keep DASHBOARD,
        @Keep AMOUNT_SELECTION,
        @Keep BILLING_ACCOUNTS
    }

    /**
     * Because it starts at NONE, an observer that attaches first receives NONE rather than null.
     */
    public final MutableLiveData<NavigationTarget> navigationTarget = new MutableLiveData<>(NavigationTarget.NONE);
    public final MutableLiveData<TransactionResultState> resultStatus;

    public TecsTransactionResultV2ViewModel(xp3 savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.resultStatus = savedStateHandle.b("ResultStatus");
    }

    @Override
    public final TranslationsConfig provideTranslationsConfig() {
        // The config is built from these ten keys. A text added to the screen needs its key here.
        return new TranslationsConfig(ff.Q(new TranslationKeys[] {
                TranslationKeys.PAYMENT_COMPLETED_FAILURE_HEADER,
                TranslationKeys.PAYMENT_COMPLETED_FAILURE_CONTENT,
                TranslationKeys.PAYMENT_COMPLETED_HEADER,
                TranslationKeys.PAYMENT_COMPLETED_SUCCESS_HEADER,
                TranslationKeys.PAYMENT_COMPLETED_ACCOUNTS_BUTTON,
                TranslationKeys.PAYMENT_COMPLETED_BACK_TO_MENU_BUTTON,
                TranslationKeys.PAYMENT_COMPLETED_FINISH_BUTTON,
                TranslationKeys.PAYMENT_COMPLETED_SUCCESS_CONTENT,
                TranslationKeys.PAYMENT_COMPLETED_FAILURE_TRY_AGAIN,
                TranslationKeys.PAYMENT_COMPLETED_TOP_UP_AMOUNT }), 1);
    }

    /**
     * Both outcomes carry fromAccountList. Processing carries nothing and keeps identity equality.
     */
    public abstract static class TransactionResultState implements JsonModel {
        /**
         * All three result shapes share this serialisation.
         */
        @Override
        public final String toJSON() {
            return JsonModel.DefaultImpls.toJSON(this);
        }

        public static final class Failure extends TransactionResultState {
            public final String title;
            public final String content;
            public final boolean fromAccountList;

            public Failure(String title, String content, boolean fromAccountList) {
                this.title = title;
                this.content = content;
                this.fromAccountList = fromAccountList;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Failure)) {
                    return false;
                }
                Failure failure = (Failure) obj;
                // areEqual is null-tolerant, so two Failures whose titles are both null still
                // compare equal on this field.
                if (!Intrinsics.areEqual(this.title, failure.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.content, failure.content)) {
                    return false;
                }
                return this.fromAccountList == failure.fromAccountList;
            }

            @Override
            public final int hashCode() {
                // hashCode tolerates null text. Example: null title, null content and
                // fromAccountList true give 0*31 = 0, then (0+0)*31 = 0, then 0+1 = 1.
                int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
                result = (result + (this.content != null ? this.content.hashCode() : 0)) * 31;
                return result + (this.fromAccountList ? 1 : 0);
            }

            @Override
            public final String toString() {
                return "Failure(title=" + this.title + ", content=" + this.content + ", fromAccountList=" + this.fromAccountList + ")";
            }
        }

        public static final class Success extends TransactionResultState {
            public final String amount;
            public final boolean fromAccountList;

            public Success(String amount, boolean fromAccountList) {
                this.amount = amount;
                this.fromAccountList = fromAccountList;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                if (!Intrinsics.areEqual(this.amount, success.amount)) {
                    return false;
                }
                return this.fromAccountList == success.fromAccountList;
            }

            @Override
            public final int hashCode() {
                // Unlike Failure, this hashCode dereferences amount directly, so amount must be
                // non-null whenever a Success is hashed.
                return this.amount.hashCode() * 31 + (this.fromAccountList ? 1 : 0);
            }

            @Override
            public final String toString() {
                return "Success(amount=" + this.amount + ", fromAccountList=" + this.fromAccountList + ")";
            }
        }

        public static final class Processing extends TransactionResultState {
            public static final Processing INSTANCE = new Processing();
        }
    }
}
