/*
 * Builds the ride details screen on a GPS permission base fragment, with the same injection,
 * binding and Compose toolbar steps as the ride data screen. After the view exists, a
 * `RideDetailsObserver` watches the view model's navigation `LiveData` for the view's lifetime.
 * `onMonitoringDeviceCheck` reads the view model's current view state and posts the
 * `MONITORING_DEVICE` navigation only when that state asks for the monitoring device to be shown.
 * The fragment also supplies the translation keys for the GPS permission request in two variants.
 */
package pl.gov.mf.etoll.front.ridedetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.config.RideConfigurationCoordinator;
import pl.gov.mf.etoll.translations.TranslationKeys;

import common.BaseGpsPermissionFragment;
import common.ComposeViewHelper;
import common.Composables;
import common.Composer;
import common.DataBindingUtil;
import common.Function2;
import common.LambdaBase;
import common.LocalTheme;
import common.PermissionTexts;
import common.RideDetailsBinding;
import common.RideDetailsComponent;
import common.RideDetailsHost;
import common.RideDetailsObserver;
import common.ViewModelHost;

public final class RideDetailsFragment extends BaseGpsPermissionFragment {
    public static final int INITIAL_STATE = 0;
    public RideConfigurationCoordinator rideConfigurationCoordinator;
    public RideDetailsBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((RideDetailsComponent) getComponent()).inject(this);
        ((RideDetailsComponent) getComponent()).injectViewModel(getViewModel());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Object inflate = DataBindingUtil.bind(null, getLayoutInflater().inflate(R.layout.fragment_ride_details, container, false), R.layout.fragment_ride_details);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            lay…ontainer, false\n        )");
        binding = (RideDetailsBinding) inflate;
        binding.setViewModel((RideDetailsViewModel) getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        ComposeView composeView = ((RideDetailsBinding) getBinding()).rideDetailsToolbar;
        Intrinsics.checkNotNullExpressionValue(composeView, "binding.rideDetailsToolbar");
        ComposeViewHelper.setContent(composeView, Composables.lambdaInstance(1403057088, new RideDetailsToolbarContent(), true));
        View rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RideDetailsViewModel) getViewModel()).navigation.observe(getViewLifecycleOwner(), new RideDetailsObserver(this, 7));
    }

    @Override
    public final Object createComponent() {
        // Fails with a `ClassCastException` if the app component does not implement
        // `ViewModelHost`.
        ViewModelHost host = (ViewModelHost) getAppComponent();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return host.createRideDetailsComponent(new RideDetailsHost(this, lifecycle));
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final ViewDataBinding getBinding() {
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, since the call above always throws.
        throw null;
    }

    @Override
    public final void onMonitoringDeviceCheck() {
        RideDetailsViewModel rideDetailsViewModel = (RideDetailsViewModel) getViewModel();
        RideDetailsViewModel.ViewState viewState = (RideDetailsViewModel.ViewState) rideDetailsViewModel.state.getValue();
        Intrinsics.checkNotNull(viewState);
        if (viewState.showMonitoringDevice) {
            // Posting defers delivery to the main thread, so the observer set in `onViewCreated`
            // performs the navigation.
            rideDetailsViewModel.navigation.postValue(RideDetailsViewModel.RideDetailsNavigation.MONITORING_DEVICE);
        }
    }

    @Override
    public final void onRideDetailsReset() {
    }

    @Override
    public final PermissionTexts<TranslationKeys, TranslationKeys, TranslationKeys> getGpsPermissionTexts() {
        // Title and button keys match the other variant; only the body key differs.
        return new PermissionTexts<>(TranslationKeys.GPS_PERMISSION_REQUEST_TITLE_ANDROID, TranslationKeys.GPS_PERMISSION_REQUEST_BODY_RIDE_DETAILS_ANDROID, TranslationKeys.GPS_PERMISSION_REQUEST_BUTTON_ANDROID);
    }

    @Override
    public final PermissionTexts<TranslationKeys, TranslationKeys, TranslationKeys> getGpsPermissionTextsAboveApi10() {
        // Same title and button as the variant above, with the body key meant for systems above
        // Android 10.
        return new PermissionTexts<>(TranslationKeys.GPS_PERMISSION_REQUEST_TITLE_ANDROID, TranslationKeys.GPS_PERMISSION_REQUEST_BODY_RIDE_DETAILS_SYSTEM_ABOVE_10_ANDROID, TranslationKeys.GPS_PERMISSION_REQUEST_BUTTON_ANDROID);
    }

    private final class RideDetailsToolbarContent extends LambdaBase implements Function2 {
        public RideDetailsToolbarContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Nothing changed and the composer may skip: leave the group as it is.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            RideDetailsFragment rideDetailsFragment = RideDetailsFragment.this;
            // Gives the toolbar a navigation click handler and its items, both bound to this
            // fragment.
            LocalTheme.Provide(new RideDetailsNavigationClick(rideDetailsFragment), Composables.rememberLambda(composer, 1404753609, new RideDetailsToolbarItems(rideDetailsFragment)), composer, 48);
            return Unit.INSTANCE;
        }
    }
}
