/*
 * PIN reset screen built from a data-bound layout with a Compose toolbar. On creation the fragment
 * registers itself and its view model with the host component. The toolbar collects the view
 * model's uiState as Compose state and passes it, with the fragment, to ResetPinCodeContent. Once
 * the view exists, the fragment observes the view model's resetEvent through a
 * ResetNavigationObserver and installs its own back handler. Back then depends on the view model's
 * securityStatus: when it is enabled, the user goes to the launcher; in any other case, back steps
 * up the navigation stack.
 */
package pl.gov.mf.etoll.front.security.resettounlock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import pl.gov.mf.etoll.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import common.ApplicationComponent;
import common.BaseFragment;
import common.ComposeErrors;
import common.ComposeStates;
import common.ComposeViewHelper;
import common.Composables;
import androidx.compose.runtime.Composer;
import common.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import common.LocalTheme;
import androidx.navigation.NavController;
import common.ResetNavigationObserver;
import common.SecurityResetPinCodeToUnlockComponent;
import common.SecurityResetPinCodeToUnlockFragmentBinding;
import common.SecurityResetPinCodeToUnlockModule;
import common.SecurityStatus;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class SecurityResetPinCodeToUnlockFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and returned by getBinding; it stays null before the view is
     * created.
     */
    public SecurityResetPinCodeToUnlockFragmentBinding binding;

    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers with the host after the base onCreate, so the host component has the fragment
        // and its view model before the view is built.
        super.onCreate(savedInstanceState);
        ((SecurityResetPinCodeToUnlockComponent) getActivityHost()).registerFragment(this);
        ((SecurityResetPinCodeToUnlockComponent) getActivityHost()).setViewModel(getViewModel());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root;
        // Inflated unattached because the fragment manager adds the returned root. The view
        // lifecycle owner ties the layout bindings to the life of the view.
        binding = (SecurityResetPinCodeToUnlockFragmentBinding) DataBindingUtil.bind(null,
                inflater.inflate(R.layout.fragment_security_reset_pin_code_to_unlock, container, false), R.layout.fragment_security_reset_pin_code_to_unlock);
        binding.setViewModel((SecurityResetPinCodeToUnlockViewModel) getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The toolbar area is a Compose host filled by ToolbarContent.
        ComposeViewHelper.setContent(binding.securityResetPinCodeToUnlockToolbar,
                Composables.composableLambdaInstance(1022173932, new ToolbarContent(), true));
        root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Toolbar composition. The view model is read again on every composition that is not skipped.
     */
    final class ToolbarContent extends Lambda implements Function2 {
        ToolbarContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            final Composer composer = (Composer) obj;
            // Skips the group when the composer allows skipping and the flags permit it; otherwise
            // the state is collected and the content composed.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                final SecurityResetPinCodeToUnlockViewModel vm = (SecurityResetPinCodeToUnlockViewModel) getViewModel();
                // The State object, not its current value, goes to ResetPinCodeContent, so the
                // content can read later values of uiState.
                final State state = ComposeStates.collectAsState(vm.uiState, composer);
                LocalTheme.provide(new OnBackCallback(SecurityResetPinCodeToUnlockFragment.this),
                        Composables.composableLambda(composer, -1724114301,
                                new pl.gov.mf.etoll.front.security.resettounlock.ResetPinCodeContent(SecurityResetPinCodeToUnlockFragment.this, state)), composer, 48);

            }
            return Unit.INSTANCE;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // resetEvent is observed with the view lifecycle owner, so the observer is removed with
        // the view and registered again when the view is recreated.
        Intrinsics.checkNotNullParameter(view, "view");

        ((SecurityResetPinCodeToUnlockViewModel) getViewModel()).resetEvent.observe(getViewLifecycleOwner(), new ResetNavigationObserver(5, this));
        // From here on, back presses on this screen run BackHandler instead of the default
        // behaviour.
        setOnBackPressed(new BackHandler());
    }

    // With security enabled, back leaves to the home screen instead of returning to the locked content.
    final class BackHandler extends Lambda implements Function0 {
        BackHandler() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A null status, as when securityStatus has no value yet, counts as disabled, so back
            // falls through to navigateUp.
            SecurityStatus currentStatus = (SecurityStatus) ((SecurityResetPinCodeToUnlockViewModel) getViewModel()).securityStatus.getValue();
            if (currentStatus != null ? currentStatus.isEnabled() : false) {
                // Starting the launcher's MAIN/HOME intent sends the app to the background without
                // popping this screen, so it is still on the back stack when the user returns.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                startActivity(intent);
            } else {
                // Without enabled security, back simply returns to the previous destination.
                NavController navController = ComposeErrors.findNavController(SecurityResetPinCodeToUnlockFragment.this);
                navController.navigateUp();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds this screen's component from the parent application component, with a module holding
     * the fragment and its lifecycle.
     */
    @Override
    public Object createComponent() {
        ApplicationComponent appComponent = (ApplicationComponent) getParentComponent();
        Lifecycle lifecycle = getLifecycle();
        return appComponent.securityResetPinCodeToUnlockComponent(new SecurityResetPinCodeToUnlockModule(this, lifecycle));
    }

    /**
     * Returns true because the toolbar is a Compose view, filled in onCreateView.
     */
    @Override
    public boolean usesComposeToolbar() {
        return true;
    }

    /**
     * Returns the binding made in onCreateView; it is null before that runs.
     */
    @NonNull
    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
}
