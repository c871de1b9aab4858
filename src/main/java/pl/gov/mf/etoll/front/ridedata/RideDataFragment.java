/*
 * Builds the ride data screen and its Compose toolbar on top of a data-binding fragment.
 * `createComponent` builds the screen's component from the app component, handing it this fragment
 * and its lifecycle. `onCreate` uses that component to inject the fragment and then its view
 * model. `onCreateView` inflates and binds the layout, attaches the view model and the view
 * lifecycle owner, and fills the toolbar `ComposeView`. `getBinding` throws until `onCreateView`
 * has stored the binding, so binding access is only valid from view creation onward.
 */
package pl.gov.mf.etoll.front.ridedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import common.BaseDatabindingFragment;
import common.ComposeViewHelper;
import common.Composables;
import common.Composer;
import common.DataBindingUtil;
import common.Function2;
import common.LambdaBase;
import common.LocalTheme;
import common.RideDataBinding;
import common.RideDataComponent;
import common.RideDataHost;
import common.ViewModelHost;

import pl.gov.mf.etoll.R;

public final class RideDataFragment extends BaseDatabindingFragment {
    /**
     * Null until `onCreateView` assigns it; read it through `getBinding`, which fails fast instead
     * of returning null.
     */
    public RideDataBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((RideDataComponent) getComponent()).inject(this);
        ((RideDataComponent) getComponent()).injectViewModel(getViewModel());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to `container`, because the fragment framework
        // attaches the view that `onCreateView` returns.
        Object inflate = DataBindingUtil.bind(null, getLayoutInflater().inflate(R.layout.fragment_ride_data, container, false), R.layout.fragment_ride_data);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            lay…ontainer, false\n        )");
        this.binding = (RideDataBinding) inflate;
        this.binding.setViewModel((RideDataViewModel) getViewModel());
        // Uses the view's lifecycle rather than the fragment's, so `LiveData` bindings stop when
        // the view is destroyed even if the fragment stays alive.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        ComposeView composeView = ((RideDataBinding) getBinding()).rideDataToolbar;
        Intrinsics.checkNotNullExpressionValue(composeView, "binding.rideDataToolbar");
        ComposeViewHelper.setContent(composeView, Composables.lambdaInstance(-1507517974, new RideDataToolbarContent(), true));
        View rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        return rootView;
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final Object createComponent() {
        ViewModelHost host = (ViewModelHost) getAppComponent();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Fails with a `ClassCastException` if the app component does not implement
        // `ViewModelHost`.
        return host.createRideDataComponent(new RideDataHost(this, lifecycle));
    }

    @Override
    public final ViewDataBinding getBinding() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, since the call above always throws.
        throw null;
    }

    /**
     * Composable body of the toolbar, called with the composer and the change flags.
     */
    private final class RideDataToolbarContent extends LambdaBase implements Function2 {
        public RideDataToolbarContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Nothing changed and the composer may skip: leave the group as it is.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                RideDataFragment rideDataFragment = RideDataFragment.this;
                // Gives the toolbar a navigation click handler and its items, both bound to this
                // fragment.
                LocalTheme.Provide(new RideDataNavigationClick(rideDataFragment), Composables.rememberLambda(composer, -2039285567, new RideDataToolbarItems(rideDataFragment)), composer, 48);
            }
            return Unit.INSTANCE;
        }
    }
}
