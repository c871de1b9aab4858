/*
 * Holds the state and actions of the ride summary screen. It is the click listener for sent-ride
 * rows: onRideSelected finds the tapped uid in the current configuration, stores it in
 * selectedRide and posts a navigation target that the fragment observes. observeSyncAndBind
 * attaches the view model to each SentRideItem and observes data-sync state in the view model's
 * scope, launching SyncStateUpdate when the sync flag differs from summaryVisible.
 * cleanUpAfterSummary runs the cleanup use case through RxJava. The use-case fields are injected
 * by the fragment's component, and each method throws if the one it needs is still null.
 */
package pl.gov.mf.etoll.front.ridesummary;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import common.DataSyncUseCases;
import common.RideConfiguration;
import common.RideConfigurationUseCases;
import common.RideSummaryAdapter;
import common.SentRide;
import common.SentRideClickListener;
import common.SentRideData;
import common.SentRideItem;
import common.SentRides;
import common.SettingsUseCases;
import common.SummaryItem;
import common.SummaryUseCases;
import common.TimeUtils;
import pl.gov.mf.etoll.base.BaseDatabindingViewModel;

import wxrvyn.ErrorHandlers;
import wxrvyn.MergedLambdas;
import wxrvyn.v60;

public final class RideSummaryViewModel extends BaseDatabindingViewModel implements SentRideClickListener {

    /**
     * Injected by the component. onCreate and onRideSelected read the configuration through it.
     */
    public RideConfigurationUseCases.GetRideConfigurationUseCase getRideConfigurationUseCase = null;

    /**
     * Injected. observeSyncAndBind throws without it.
     */
    public DataSyncUseCases.IsDataSyncInProgressUseCase isDataSyncInProgressUseCase = null;

    public SettingsUseCases.ReadSettingsUseCase readSettingsUseCase = null;

    /**
     * Injected. cleanUpAfterSummary throws without it.
     */
    public SummaryUseCases.CleanSystemAfterSummaryUseCase cleanSystemAfterSummaryUseCase = null;

    /**
     * Written by every onRideSelected call, and set back to null when no ride matches.
     */
    public SentRide selectedRide = null;

    /**
     * Starts false. The fragment observes it with the view's lifecycle owner.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Starts as IDLE. onRideSelected moves it to FORWARD_SENT_RIDE_DETAILS.
     */
    public final MutableLiveData<RideSummaryNavTargets> navTarget = new MutableLiveData<>(RideSummaryNavTargets.IDLE);

    /**
     * Starts true, so getValue() in SyncStateObserver is non-null unless null is later stored.
     */
    public final MutableLiveData<Boolean> summaryVisible = new MutableLiveData<>(Boolean.TRUE);

    /**
     * Start and end times are multiplied by 1000 before formatting. For example, 1700 and 1760
     * become 1700000 and 1760000, and the two formatted times are joined with " - ".
     */
    public static SentRideData createSummaryRow(SentRide sentRide) {
        return new SentRideData(new MutableLiveData(sentRide.getUid()), new MutableLiveData(TimeUtils.timeFormatter.c(sentRide.getStartTime() * 1000L) + " - " + TimeUtils.timeFormatter.c(sentRide.getEndTime() * 1000L)));
    }

    public final void cleanUpAfterSummary() {
        CompositeDisposable scope = this.disposables;
        SummaryUseCases.CleanSystemAfterSummaryUseCase useCase = this.cleanSystemAfterSummaryUseCase;
        if (useCase != null) {
            // The cleanup use case runs on subscription. Errors go to ErrorHandlers, which holds
            // this view model.
            MergedLambdas observer = new MergedLambdas(18, useCase);
            // CompletableFromAction runs its action during subscribe. With no scheduler set, the
            // cleanup runs on the calling thread before subscribe returns.
            Completable source = new CompletableFromAction(observer);
            ErrorHandlers onError = new ErrorHandlers(15, this);
            // Completion triggers only the empty action. Only errors reach ErrorHandlers.
            CallbackCompletableObserver subscriber = new CallbackCompletableObserver(onError, Functions.EMPTY_ACTION);
            source.subscribe(subscriber);
            if (scope != null) {
                scope.add(subscriber);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cleanSystemAfterSummaryUseCase");
        throw null;
    }

    @Override
    public final void onRideSelected(String uid) {
        SentRide found;
        Object obj;
        SentRides sentRides;
        RideConfigurationUseCases.GetRideConfigurationUseCase useCase = this.getRideConfigurationUseCase;
        if (useCase != null) {
            RideConfiguration configuration = useCase.provider.getConfiguration();
            SentRide selected = null;
            if (configuration != null && (sentRides = configuration.sentRides) != null) {
                // The first ride with a matching uid wins, primary rides before additional ones.
                Iterator<SentRide> it = sentRides.primaryRides.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // contentEquals needs an exact, case-sensitive match of the uid text.
                    if (((SentRide) obj).getUid().contentEquals(uid)) {
                        break;
                    }
                }
                found = (SentRide) obj;
                if (found == null) {
                    Iterator<SentRide> it2 = sentRides.additionalRides.iterator();
                    while (it2.hasNext()) {
                        SentRide next = it2.next();
                        if (next.getUid().contentEquals(uid)) {
                            found = next;
                            break;
                        }
                    }
                }
                selected = found;
            }
            this.selectedRide = selected;
            if (selected != null) {
                // postValue allows this to be called off the main thread. The observer sees the
                // value on the main thread.
                this.navTarget.postValue(RideSummaryNavTargets.FORWARD_SENT_RIDE_DETAILS);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getRideConfigurationUseCase");
        throw null;
    }

    public final void observeSyncAndBind(RideSummaryAdapter rideSummaryAdapter) {
        // Makes this view model the click target of every sent-ride row. Other item types are left
        // untouched.
        for (SummaryItem item : (ArrayList<SummaryItem>) rideSummaryAdapter.items) {
            if (item instanceof SentRideItem) {
                ((SentRideItem) item).listener = this;
            }
        }
        DataSyncUseCases.IsDataSyncInProgressUseCase useCase = this.isDataSyncInProgressUseCase;
        if (useCase != null) {
            // The observation is tied to the view model's coroutine scope, so it ends when the
            // view model is cleared.
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            final class SyncStateObserver extends Lambda implements Function1 {
                public SyncStateObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    RideSummaryViewModel rideSummaryViewModel = RideSummaryViewModel.this;
                    Object current = rideSummaryViewModel.summaryVisible.getValue();
                    Intrinsics.checkNotNull(current);
                    // Launches only on a change. For example, sync false while summaryVisible is
                    // true launches with false, and sync true while it is true does nothing.
                    if (booleanValue != ((Boolean) current).booleanValue()) {
                        rideSummaryViewModel.launch(new SyncStateUpdate(rideSummaryViewModel, booleanValue, rideSummaryAdapter, null));
                    }
                    return Unit.INSTANCE;
                }
            }
            // scopeContext comes from the base view model and is passed to the use case with the
            // scope and callback.
            useCase.observe(scope, this.scopeContext, new SyncStateObserver());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("isDataSyncInProgressUseCase");
        throw null;
    }

    public enum RideSummaryNavTargets {
        @Keep IDLE,
        @Keep FORWARD_SENT_RIDE_DETAILS
    }
}
