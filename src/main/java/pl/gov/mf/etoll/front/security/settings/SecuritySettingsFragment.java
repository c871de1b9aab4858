/*
 * Runs the security settings screen. onCreate injects dependencies and registers the view model.
 * onCreateView binds the layout, mounts a themed Compose toolbar and attaches a recycler adapter.
 * onViewCreated seeds the biometric state, starts two RxJava Single reads tracked in the view
 * model's CompositeDisposable, and observes navigation events: one read zips the PIN and password
 * together, the other fetches the biometric-auth flag. fragmentBinding is the shared state: each
 * step after onCreateView re-reads it and throws if it is unset. A static helper builds a
 * confirm-with-password direction from the session id and an operation ordinal.
 */
package pl.gov.mf.etoll.front.security.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleZipArray;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.security.confirmwithpassword.types.ConfirmWithPasswordOperationType;
import pl.gov.mf.etoll.storage.settings.Settings;

import common.ArgumentedObserver;
import common.BaseFragment;
import common.BiometricAuthOptionHandler;
import common.BiometricUseCases;
import common.ComposeViewHelper;
import common.ConfirmWithPasswordDirection;
import common.ErrorHandler;
import common.LocalTheme;
import common.MapperFunction;
import common.Navigator;
import common.ProviderFactories;
import common.ResultMapper;
import common.SecurityCheckAction;
import common.SecuritySettingsAdapter;
import common.SecuritySettingsComposition;
import common.SecuritySettingsFragmentBinding;
import common.SecurityUseCases;
import common.SettingsActivityComponent;
import common.SettingsGateway;
import common.ViewModelFactories;
import common.ViewModelHost;
import wxrvyn.on2;
import wxrvyn.uv;
import wxrvyn.v60;
import wxrvyn.w50;
import wxrvyn.zc;
import wxrvyn.zg1;

public final class SecuritySettingsFragment extends BaseFragment {
	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Sends the operation as its enum ordinal, not as the enum, so the receiver must map the int
	 * back using the same constant order; for example, the first declared constant travels as 0,
	 * and reordering the constants changes which operation is requested.
	 */
	public static final void navigateToConfirmWithPassword(SecuritySettingsFragment v, ConfirmWithPasswordOperationType confirmWithPasswordOperationType) {
		// getClass() is called only so that a null fragment throws NullPointerException before any
		// navigation work.
		v.getClass();
		on2 i = uv.J(v);
		String sessionId = v.getSessionStore().getSessionId();
		int ordinal = confirmWithPasswordOperationType.ordinal();
		// A null session id makes this check throw, so no direction is built or navigated to.
		Intrinsics.checkNotNullParameter(sessionId, "signing");
		i.j(new ConfirmWithPasswordDirection(sessionId, ordinal));
	}

	/**
	 * adapter is set only in onCreateView, so it is replaced for each new view and belongs to the
	 * current one.
	 */
	public SecuritySettingsAdapter adapter;
	public ProviderFactories.Factory viewModelProviderFactory;
	public ViewModelFactories.Factory viewModelFactory;
	public Navigator navigator;
	/**
	 * Null until onCreateView; getBinding and every later step that reads it throw an
	 * uninitialized-property exception while it is null.
	 */
	public SecuritySettingsFragmentBinding fragmentBinding;

	@Override
	public final Object createComposition() {
		// The cast assumes the activity component implements ViewModelHost and throws
		// ClassCastException otherwise; the composition receives this fragment and its lifecycle.
		ViewModelHost host = (ViewModelHost)getActivityComponent();
		Lifecycle lifecycle = getLifecycle();
		Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
		return host.compose(new SecuritySettingsComposition(this, lifecycle));
	}

	@Override
	public final ViewDataBinding getBinding() {
		// Valid only after onCreateView; before that the Kotlin helper throws, and the throw null
		// after it only ends the branch.
		ViewDataBinding current = this.fragmentBinding;
		if (current != null) {
			return current;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		// super.onCreate runs before injection here, so the injected fields and the view model
		// registration exist only after the base class's onCreate returns.
		super.onCreate(bundle);
		((SettingsActivityComponent)getComponent()).inject(this);
		((SettingsActivityComponent)getComponent()).setViewModel(getViewModel());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because a fragment's view is added to its container by the
		// framework; bind then wraps the inflated view in its generated binding.
		View binder = inflater.inflate(R.layout.fragment_security_settings, group, false);
		ViewDataBinding binding = DataBindingUtil.bind(binder, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
		SecuritySettingsFragmentBinding settingsBinding = (SecuritySettingsFragmentBinding)binding;
		this.fragmentBinding = settingsBinding;
		SecuritySettingsViewModel viewModel = (SecuritySettingsViewModel)getViewModel();
		// The layout reads the view model through this variable, and the view lifecycle owner set
		// next makes LiveData-bound expressions stop updating when the view, not the fragment, is
		// destroyed.
		settingsBinding.setViewModel(viewModel);
		ViewDataBinding current = this.fragmentBinding;
		if (current != null) {
			current.setLifecycleOwner(getViewLifecycleOwner());
			ViewDataBinding current2 = this.fragmentBinding;
			if (current2 != null) {
				ComposeView securitySettingsToolbar = ((SecuritySettingsFragmentBinding)current2).securitySettingsToolbar;
				Intrinsics.checkNotNullExpressionValue(securitySettingsToolbar, "binding.securitySettingsToolbar");
				// Toolbar content: skips when the composer allows it, otherwise draws the themed toolbar
				final class ToolbarContent extends Lambda implements zg1 {
					/**
					 * Arity 2 matches n0, which receives the composer and the change flags.
					 */
					public ToolbarContent() {
						super(2);
					}

					@Override
					public final Object n0(Object composerArg, Object changed) {
						w50 composer = (w50)composerArg;
						// Mask example: changed = 2 gives 2 & 0xB = 2, so the toolbar may be skipped
						// when composer.r() agrees; changed = 3 gives 3, so it is always drawn again.
						if (((((Number)changed).intValue()) & 0xB) != 2 || !composer.r()) {
							SecuritySettingsFragment fragment = SecuritySettingsFragment.this;
							// Both callbacks hold the enclosing fragment, so toolbar navigation
							// and the body content act through it.
							LocalTheme.Theme(new SettingsToolbarNavigation(fragment), zc.B(composer, -159353296, new SettingsContent(fragment)), composer, 48);
							return Unit.INSTANCE;
						} else {
							composer.w();
							return Unit.INSTANCE;
						}
					}
				}
				ComposeViewHelper.setContent(securitySettingsToolbar,
						zc.C(-762067673, new ToolbarContent(), true));
				// The adapter is scoped to the view lifecycle owner and stored in the field before
				// being attached to the recycler.
				SecuritySettingsAdapter adpt = new SecuritySettingsAdapter(getViewLifecycleOwner());
				this.adapter = adpt;
				SecuritySettingsFragmentBinding current3 = this.fragmentBinding;
				if (current3 != null) {
					current3.securitySettingsRecycler.setAdapter(adpt);
					ViewDataBinding current4 = this.fragmentBinding;
					if (current4 != null) {
						View root = current4.getRoot();
						Intrinsics.checkNotNullExpressionValue(root, "binding.root");
						return root;
					}
					else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
		else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		SecuritySettingsViewModel viewModel = (SecuritySettingsViewModel)getViewModel();
		BiometricUseCases.GetBiometricState getBiometricState = viewModel.getBiometricStateUseCase;
		if (getBiometricState == null) {
			Intrinsics.throwUninitializedPropertyAccessException("getBiometricStateUseCase");
			throw null;
		}
		// The current biometric state is copied into the view model synchronously, before either
		// asynchronous query below starts.
		viewModel.biometricState.setValue(getBiometricState.store.current());
		SecuritySettingsViewModel viewModel2 = (SecuritySettingsViewModel)getViewModel();
		CompositeDisposable disposables = viewModel2.disposables;
		SecurityUseCases.IsSecurityConfigValid isSecurityConfigValid = viewModel2.isSecurityConfigValidUseCaseUseCase;
		if (isSecurityConfigValid != null) {
			SettingsGateway.Access access = isSecurityConfigValid.store;
			SingleObserveOn pin = access.get(Settings.PIN);
			SingleObserveOn password = access.get(Settings.PASSWORD);

			MapperFunction mapper = new MapperFunction(14);
			Function zipper = Functions.toFunction(mapper);
			SingleSource[] sources = {pin, password};
			// The zip succeeds only when both reads succeed; Functions.toFunction then hands the
			// mapper exactly two values, pin first and password second. If either read fails,
			// ErrorHandler receives the error and SecurityCheckAction is not called.
			Single pinAndPassword = new SingleZipArray(sources, zipper);
			SecurityCheckAction onValidity = new SecurityCheckAction(21, viewModel2);
			ErrorHandler onError = new ErrorHandler(22);
			ConsumerSingleObserver observer = new ConsumerSingleObserver(onValidity, onError);
			// subscribe starts the zip now; adding the observer to the view model's disposables
			// lets disposing that container cancel it if it has not finished.
			pinAndPassword.subscribe(observer);
			if (disposables != null) {
				disposables.add(observer);
			}
			SecuritySettingsViewModel viewModel3 = (SecuritySettingsViewModel)getViewModel();
			CompositeDisposable disposables2 = viewModel3.disposables;
			SecurityUseCases.GetBiometricAuthOption getBiometricAuthOption = viewModel3.getBiometricAuthOptionUseCase;
			if (getBiometricAuthOption != null) {
				SettingsGateway.Access access2 = getBiometricAuthOption.store;
				// The biometric-auth flag is read through the gateway's repository; its value goes
				// to BiometricAuthOptionHandler, which holds viewModel3, and a failure goes to
				// ResultMapper.
				Single biometricAuthOn = access2.repository.observe(Settings.IS_BIOMETRIC_AUTH_ON);
				BiometricAuthOptionHandler onBiometricAuthOption = new BiometricAuthOptionHandler(viewModel3);
				ResultMapper onError2 = new ResultMapper(13);
				biometricAuthOn.getClass();
				ConsumerSingleObserver observer2 = new ConsumerSingleObserver(onBiometricAuthOption, onError2);
				biometricAuthOn.subscribe(observer2);
				if (disposables2 != null) {
					disposables2.add(observer2);
				}
				SecuritySettingsViewModel viewModel4 = (SecuritySettingsViewModel)getViewModel();
				// Observing with the view lifecycle owner removes this observer when the view is
				// destroyed, so a recreated view does not stack duplicate observers.
				viewModel4.navigationEvents.observe(getViewLifecycleOwner(), new ArgumentedObserver(this, 11));
				return;
			}
			// Reached when getBiometricAuthOptionUseCase is null; the PIN and password
			// subscription has already started and been registered by then.
			Intrinsics.throwUninitializedPropertyAccessException("getBiometricAuthOptionUseCase");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("isSecurityConfigValidUseCaseUseCase");
		throw null;
	}
}
