/*
 * Shows the details of one past ride, chosen by the integer "id" argument. onCreate injects the
 * fragment and its view model through the component built in createComponent. It then reads that
 * ride's details from the repository, maps them and hands the result to the view model, with the
 * subscription kept in the view model's disposables. onCreateView inflates the data-bound layout,
 * passes the view model and the view's lifecycle owner to the binding and the adapter, and fills
 * the Compose toolbar. onViewCreated attaches the adapter to the list. The binding and adapter
 * fields must be set before the later callbacks read them.
 */
package pl.gov.mf.etoll.front.rideshistory.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import common.BaseDatabindingFragment;
import common.ComposeViewHelper;
import common.FragmentRideHistoryDetailsBinding;
import common.LocalTheme;
import common.ReadHistoryDetailsUseCase;
import common.RideHistoryDetailsAdapter;
import common.RideHistoryDetailsComponent;
import common.RideHistoryDetailsModule;
import common.RideHistoryRepository;
import common.ViewModelHost;
import pl.gov.mf.etoll.R;
import wxrvyn.DetailObservers;
import wxrvyn.ErrorConsumers;
import wxrvyn.Mappers;
import wxrvyn.MergedLambdas;
import wxrvyn.pm2;
import wxrvyn.v60;
import wxrvyn.w50;
import wxrvyn.zc;
import wxrvyn.zg1;

/**
 * Relies on BaseDatabindingFragment for getComponent, getViewModel and getActivityComponent, and
 * overrides createComponent and getBinding for it.
 */
public final class RideHistoryDetailsFragment extends BaseDatabindingFragment {

    public static final int $stable = 0;

    /**
     * Null until onCreateView assigns it. Each read while it is null throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public FragmentRideHistoryDetailsBinding binding = null;

    /**
     * Assigned by the component's inject call in onCreate, not by this class.
     */
    public RideHistoryDetailsAdapter adapter = null;

    public RideHistoryDetailsFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both injections happen here. onCreateView and onViewCreated read the injected adapter, and if they run without
        // it they end in a throw.
        super.onCreate(bundle);
        ((RideHistoryDetailsComponent) getComponent()).inject(this);
        ((RideHistoryDetailsComponent) getComponent()).injectViewModel(getViewModel());
        RideHistoryDetailsFragmentViewModel model = (RideHistoryDetailsFragmentViewModel) getViewModel();
        // requireArguments throws if the fragment has no arguments. Bundle.getInt returns 0 when
        // "id" is absent, so a missing key reads details for id 0.
        int id = requireArguments().getInt("id");
        // When scope is null the read still runs, but nothing can dispose of it later.
        CompositeDisposable scope = model.disposables;
        ReadHistoryDetailsUseCase useCase = model.readHistoryDetailsUseCase;
        if (useCase != null) {
            // Reads the details for this id and maps them. Results go to the view model through
            // MergedLambdas, and errors go to the separate ErrorConsumers.
            SingleObserveOn source = ((RideHistoryRepository) useCase.repository).readDetails(id);
            Mappers mapper = new Mappers(12);
            // getClass on a null source would throw here, before the source is wrapped.
            source.getClass();
            Single observable = new SingleMap<>(source, mapper);
            MergedLambdas observer = new MergedLambdas(17, model);
            ErrorConsumers onError = new ErrorConsumers(17);
            ConsumerSingleObserver subscriber = new ConsumerSingleObserver<>(observer, onError);
            // Subscribing is what starts the read. Building the SingleMap alone does nothing.
            observable.subscribe(subscriber);
            if (scope != null) {
                scope.add(subscriber);
                return;
            }
            return;
        }
        // Reached only when the view model's use case was never injected.
        Intrinsics.throwUninitializedPropertyAccessException("readHistoryDetailsUC");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater inflater1 = getLayoutInflater();
        // The layout is inflated with getLayoutInflater(), not with the inflater parameter. The parameter is only
        // null-checked above.
        ViewDataBinding bind = DataBindingUtil.bind(inflater1.inflate(R.layout.fragment_ride_history_details, viewGroup, false), null);
        // Throws if DataBindingUtil.bind returned null for the inflated view.
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            lay\u2026          false\n        )");
        this.binding = (FragmentRideHistoryDetailsBinding) bind;
        RideHistoryDetailsFragmentViewModel model = (RideHistoryDetailsFragmentViewModel) getViewModel();
        FragmentRideHistoryDetailsBinding binding1 = this.binding;
        if (binding1 != null) {
            binding1.setViewModel(model);
            FragmentRideHistoryDetailsBinding binding2 = this.binding;
            if (binding2 != null) {
                // Without a lifecycle owner, data binding does not observe LiveData in the layout,
                // so values would not refresh.
                binding2.setLifecycleOwner(getViewLifecycleOwner());
                RideHistoryDetailsAdapter adapter1 = this.adapter;
                if (adapter1 != null) {
                    // Each new view replaces the adapter's owner, so the adapter follows the
                    // current view rather than an earlier destroyed one.
                    adapter1.lifecycleOwner = getViewLifecycleOwner();
                    FragmentRideHistoryDetailsBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ComposeView toolbar = binding3.rideHistoryDetailsToolbar;
                        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.rideHistoryDetailsToolbar");
                        // ToolbarContent reads the view model through this fragment each time the
                        // content runs.
                        ComposeViewHelper.setContent(toolbar, zc.C(1959230495, new ToolbarContent(), true));
                        FragmentRideHistoryDetailsBinding binding4 = this.binding;
                        if (binding4 != null) {
                            View root = binding4.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // findViewById returns null if the layout lacks this id, and setAdapter would then throw.
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.ride_history_details_list);
        RideHistoryDetailsAdapter adapter1 = this.adapter;
        if (adapter1 != null) {
            // Once attached, the adapter is fed by observing detailItems with owner getViewLifecycleOwner(), so
            // updates stop with that owner.
            recycler.setAdapter(adapter1);
            ((RideHistoryDetailsFragmentViewModel) getViewModel()).detailItems.observe(getViewLifecycleOwner(), new DetailObservers(10, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final Object createComponent() {
        // The cast throws unless the activity component is a ViewModelHost. The module gets this
        // fragment and its lifecycle.
        ViewModelHost host = (ViewModelHost) getActivityComponent();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return host.createRideHistoryDetailsComponent(new RideHistoryDetailsModule(this, lifecycle));
    }

    @Override
    public final ViewDataBinding getBinding() {
        // Valid only after onCreateView has run.
        FragmentRideHistoryDetailsBinding binding1 = this.binding;
        if (binding1 != null) {
            return binding1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Toolbar content as a two-argument lambda that takes the composer and an int flags value.
     */
    final class ToolbarContent extends Lambda implements zg1 {
        public ToolbarContent() {
            super(2);
        }

        @Override
        public final Object n0(Object obj, Object obj2) {
            w50 composer = (w50) obj;
            // When flags masked with 11 give 2 and composer.r() is true, only composer.w() runs.
            // For example, flags 2 gives 2 & 11 = 2, while flags 3 gives 3 and draws the toolbar.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.r()) {
                composer.w();
            } else {
                RideHistoryDetailsFragment rideHistoryDetailsFragment = RideHistoryDetailsFragment.this;
                // The toolbarTitle LiveData is turned into state and handed to
                // DetailsToolbarContent, so a new title redraws the toolbar.
                pm2 observeAsState = wxrvyn.ScreenHelpers.observeAsState(((RideHistoryDetailsFragmentViewModel) rideHistoryDetailsFragment.getViewModel()).toolbarTitle, composer);
                // The back action holds this fragment. The constant 48 is passed as is.
                LocalTheme.Toolbar(new DetailsBackAction(rideHistoryDetailsFragment), zc.B(composer, -1504952586, new DetailsToolbarContent(rideHistoryDetailsFragment, observeAsState)), composer, 48);
            }
            return Unit.INSTANCE;
        }
    }
}
