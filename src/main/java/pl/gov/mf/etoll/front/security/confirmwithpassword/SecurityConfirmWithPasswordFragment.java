/*
 * Screen that asks for the stored password before a security change, with a data-bound layout for
 * the form and a Compose toolbar. On creation the fragment registers itself and its view model
 * with the host component. Once the view exists, it copies the operation type from its arguments
 * into the view model and observes the view model's navigationTarget. The view model's confirm
 * sets that target, and the observer turns it into a move to the security settings, a step back or
 * an error dialog. The settings and error cases reset the target to NONE after acting, while BACK
 * leaves it set.
 */
package pl.gov.mf.etoll.front.security.confirmwithpassword;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.security.config.types.SecurityConfigurationType;
import pl.gov.mf.etoll.front.security.confirmwithpassword.types.ConfirmWithPasswordOperationType;
import pl.gov.mf.etoll.interfaces.WarningsBasicLevels;
import pl.gov.mf.etoll.translations.TranslationKeys;

import common.ActionDirections;
import common.ApplicationComponent;
import common.BaseFragment;
import common.ComposeErrors;
import common.ComposeViewHelper;
import common.Composables;
import androidx.compose.runtime.Composer;
import common.DataBindingUtil;
import common.ErrorDialogs;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import common.LocalTheme;
import androidx.navigation.NavController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import common.SecurityConfirmWithPasswordComponent;
import common.SecurityConfirmWithPasswordFragmentBinding;
import common.SecurityConfirmWithPasswordModule;
import kotlin.Unit;

public final class SecurityConfirmWithPasswordFragment extends BaseFragment {

    /**
     * Set in onCreateView and returned by getBinding; it stays null until the view has been
     * created.
     */
    public SecurityConfirmWithPasswordFragmentBinding binding;
    /**
     * Fallback used only when the fragment has no arguments: its ordinal, 1, makes onViewCreated
     * pick PIN_RESET.
     */
    public final ConfirmWithPasswordOperationType operationType = ConfirmWithPasswordOperationType.PIN_RESET;
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Hands this fragment and its view model to the host component after the base fragment is
     * created and before any view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SecurityConfirmWithPasswordComponent) getActivityHost()).registerFragment(this);
        ((SecurityConfirmWithPasswordComponent) getActivityHost()).setViewModel(getViewModel());

    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root;
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root. The binding then gets the view model and the view lifecycle, so layout
        // expressions follow LiveData only while the view is alive.
        binding = (SecurityConfirmWithPasswordFragmentBinding) DataBindingUtil.bind(null,
                inflater.inflate(R.layout.fragment_security_confirm_with_password, container, false), R.layout.fragment_security_confirm_with_password);
        binding.setViewModel((SecurityConfirmWithPasswordViewModel) getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The toolbar area is a Compose host, and ToolbarContent fills it.
        ComposeViewHelper.setContent(binding.securityConfirmWithPasswordToolbar,
                Composables.composableLambdaInstance(1722070125, new ToolbarContent(), true));
        root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;

    }

    /**
     * Compose body of the toolbar: it provides a back callback for this fragment through the theme
     * and renders ConfirmWithPasswordContent inside it.
     */
    final class ToolbarContent extends Lambda implements Function2 {
        ToolbarContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Skips the group when the composer allows skipping and the flags permit it; otherwise
            // the toolbar content is composed.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                LocalTheme.provide(new OnBackCallback(SecurityConfirmWithPasswordFragment.this),
                        Composables.composableLambda(
                                composer, -1930426236,
                                new pl.gov.mf.etoll.front.security.confirmwithpassword.ConfirmWithPasswordContent(
                                        SecurityConfirmWithPasswordFragment.this)), composer, 48);
            }
            return Unit.INSTANCE;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Any exception here leaves the view model's type unchanged, which is NONE at first. An
        // example is a stored ordinal of 3 or more, which indexes past the three types.
        try {
            // With no arguments, the fallback ordinal 1 gives PIN_RESET. If the arguments lack the
            // key, Bundle.getInt yields 0, which gives NONE. An argument of 2 selects
            // SECURITY_SWITCHING_OFF, and a correct password then makes confirm clear the PIN and
            // the password.
            BaseBundle arguments = getArguments();
            ConfirmWithPasswordOperationType selectedType = ConfirmWithPasswordOperationType.values()[arguments
                    != null ? arguments.getInt("confirmationType") : operationType.ordinal()];
            ((SecurityConfirmWithPasswordViewModel) getViewModel()).operationType.setValue(selectedType);
        } catch (Exception e) {
        }

        ((SecurityConfirmWithPasswordViewModel) getViewModel()).navigationTarget.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                // Observed with the view lifecycle owner, so the callback stops when the view is
                // destroyed. NONE, ordinal 0, matches no case and does nothing.
                SecurityConfirmWithPasswordViewModel.NavigationTarget navigationTarget = (SecurityConfirmWithPasswordViewModel.NavigationTarget) o;
                // Cases are NavigationTarget ordinals: 1 INVALID_PASSWORD, 2 BACK, 3 SETTINGS.
                switch (navigationTarget.ordinal()) {
                    // Hides the loading indicator before navigating and passes the SETTINGS
                    // configuration ordinal, 2, as the action's argument. Resetting to NONE
                    // afterwards keeps a re-attached observer from navigating again.
                    case 3:
                        int requestCode = SecurityConfirmWithPasswordFragment.DEFAULT_REQUEST_CODE;
                        NavController navController = ComposeErrors.findNavController(SecurityConfirmWithPasswordFragment.this);
                        getLoadingIndicator().hide();
                        navController.navigate(
                                new ActionDirections("002021040100",
                                        SecurityConfigurationType.SETTINGS.ordinal())
                        );
                        ((SecurityConfirmWithPasswordViewModel) getViewModel()).navigationTarget.setValue(SecurityConfirmWithPasswordViewModel.NavigationTarget.NONE);
                        break;
                    // Unlike the other two cases, the target is not reset to NONE here.
                    case 2:
                        navController = ComposeErrors.findNavController(SecurityConfirmWithPasswordFragment.this);
                        navController.navigateUp();
                        break;
                    // The dialog uses the invalid-password translation keys and the yellow warning
                    // level. It is shown in the child fragment manager, so it belongs to this
                    // fragment.
                    case 1:
                        requestCode = SecurityConfirmWithPasswordFragment.DEFAULT_REQUEST_CODE;
                        int dialogRequestCode = ErrorDialogs.REQUEST_CODE;
                        FragmentManager fragmentManager = getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        ErrorDialogs.Helper.show(fragmentManager, TranslationKeys.DIALOG_INVALID_CONFIRMATION_PASSWORD_HEADER,
                                TranslationKeys.DIALOG_INVALID_CONFIRMATION_PASSWORD_CONTENT,
                                TranslationKeys.DIALOG_INVALID_CONFIRMATION_PASSWORD_OK,
                                WarningsBasicLevels.YELLOW.name());
                        // Set back to NONE, as after the settings navigation, so a re-attached
                        // observer does not show the dialog again.
                        ((SecurityConfirmWithPasswordViewModel) getViewModel()).navigationTarget.setValue(SecurityConfirmWithPasswordViewModel.NavigationTarget.NONE);
                }

            }
        });
    }

    /**
     * Builds this screen's component from the parent application component, handing the module
     * this fragment and its lifecycle.
     */
    @Override
    public Object createComponent() {
        ApplicationComponent appComponent = (ApplicationComponent) getParentComponent();
        Lifecycle lifecycle = getLifecycle();
        return appComponent.securityConfirmWithPasswordComponent(new SecurityConfirmWithPasswordModule(this, lifecycle));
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
