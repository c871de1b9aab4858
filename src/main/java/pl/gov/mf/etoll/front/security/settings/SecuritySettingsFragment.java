package pl.gov.mf.etoll.front.security.settings;

import io.reactivex.functions.Function;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleZipArray;
import io.reactivex.internal.functions.Functions;
import wxrvyn.on2;
import kotlin.Unit;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import wxrvyn.uv;
import wxrvyn.v60;
import wxrvyn.w50;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import wxrvyn.zc;
import wxrvyn.zg1;

/**
 * Security settings screen. onCreate calls super first and injects afterwards, so the injected
 * fields and view model link are not yet set while the base class runs its own onCreate.
 */
public final class SecuritySettingsFragment extends BaseFragment {
	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Opens the confirm-with-password screen for the current session. The operation type is passed
	 * as its enum ordinal, so reordering the ConfirmWithPasswordOperationType constants changes
	 * which operation the target screen receives.
	 */
	public static final void navigateToConfirmWithPassword(SecuritySettingsFragment v, ConfirmWithPasswordOperationType confirmWithPasswordOperationType) {
		v.getClass();
		on2 i = uv.J(v);
		String sessionId = v.getSessionStore().getSessionId();
		int ordinal = confirmWithPasswordOperationType.ordinal();
		Intrinsics.checkNotNullParameter(sessionId, "signing");
		i.j(new ConfirmWithPasswordDirection(sessionId, ordinal));
	}

	public SecuritySettingsAdapter adapter;
	public ProviderFactories.Factory viewModelProviderFactory;
	public ViewModelFactories.Factory viewModelFactory;
	public Navigator navigator;
	public SecuritySettingsFragmentBinding fragmentBinding;

	@Override
	public final Object createComposition() {
		ViewModelHost gf = (ViewModelHost)getActivityComponent();
		Lifecycle lifecycle = getLifecycle();
		Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
		return gf.compose(new SecuritySettingsComposition(this, lifecycle));
	}

	@Override
	public final ViewDataBinding getBinding() {
		ViewDataBinding df = this.fragmentBinding;
		if (df != null) {
			return df;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		((SettingsActivityComponent)getComponent()).inject(this);
		((SettingsActivityComponent)getComponent()).setViewModel(getViewModel());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment host adds the returned root itself; attaching
		// it here as well would add the view twice.
		View binder = inflater.inflate(R.layout.fragment_security_settings, group, false);
		ViewDataBinding binding = DataBindingUtil.bind(binder, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
		SecuritySettingsFragmentBinding df = (SecuritySettingsFragmentBinding)binding;
		this.fragmentBinding = df;
		SecuritySettingsViewModel t = (SecuritySettingsViewModel)getViewModel();
		df.setViewModel(t);
		ViewDataBinding df2 = this.fragmentBinding;
		if (df2 != null) {
			// The binding needs a lifecycle owner so that LiveData used in the layout's
			// expressions updates the views.
			df2.setLifecycleOwner(getViewLifecycleOwner());
			ViewDataBinding df3 = this.fragmentBinding;
			if (df3 != null) {
				ComposeView securitySettingsToolbar = ((SecuritySettingsFragmentBinding)df3).securitySettingsToolbar;
				Intrinsics.checkNotNullExpressionValue(securitySettingsToolbar, "binding.securitySettingsToolbar");
				// Toolbar content: skips when the composer allows it, otherwise draws the themed toolbar
				final class ToolbarContent extends Lambda implements zg1 {
					public ToolbarContent() {
						super(2);
					}

					@Override
					public final Object n0(Object p, Object q) {
						w50 w = (w50)p;
						// Mask example: q = 2 gives 2 & 0xB = 2, so the toolbar may be skipped
						// when w.r() agrees; q = 3 gives 3, so it is always drawn again.
						if (((((Number)q).intValue()) & 0xB) != 2 || !w.r()) {
							SecuritySettingsFragment x = SecuritySettingsFragment.this;
							LocalTheme.Theme(new SettingsToolbarNavigation(x), zc.B(w, -159353296, new SettingsContent(x)), w, 48);
							return Unit.INSTANCE;
						} else {
							w.w();
							return Unit.INSTANCE;
						}
					}
				}
				ComposeViewHelper.setContent(securitySettingsToolbar,
						zc.C(-762067673, new ToolbarContent(), true));
				// The same adapter instance is kept in this.adapter and attached to the recycler.
				SecuritySettingsAdapter adpt = new SecuritySettingsAdapter(getViewLifecycleOwner());
				this.adapter = adpt;
				SecuritySettingsFragmentBinding df4 = this.fragmentBinding;
				if (df4 != null) {
					df4.securitySettingsRecycler.setAdapter(adpt);
					ViewDataBinding df5 = this.fragmentBinding;
					if (df5 != null) {
						View root = df5.getRoot();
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
	public final void onViewCreated(View v, Bundle bundle) {
		Intrinsics.checkNotNullParameter(v, "view");
		SecuritySettingsViewModel t = (SecuritySettingsViewModel)getViewModel();
		BiometricUseCases.GetBiometricState f1 = t.getBiometricStateUseCase;
		if (f1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("getBiometricStateUseCase");
			throw null;
		}
		// Seeds biometricState with the stored value at once, so observers have a value before the
		// subscriptions below deliver anything.
		t.biometricState.setValue(f1.store.current());
		SecuritySettingsViewModel t2 = (SecuritySettingsViewModel)getViewModel();
		v60 z = t2.disposables;
		SecurityUseCases.IsSecurityConfigValid e = t2.isSecurityConfigValidUseCaseUseCase;
		if (e != null) {
			SettingsGateway.Access o = e.store;
			SingleObserveOn e3 = o.get(Settings.PIN);
			SingleObserveOn r = o.get(Settings.PASSWORD);

			// The PIN and PASSWORD settings are combined into one stream. SecurityCheckAction
			// receives the combined result and ErrorHandler receives any error.
			MapperFunction b = new MapperFunction(14);
			Function b2 = Functions.toFunction(b);
			SingleSource[] is = {e3, r};
			Single r3 = new SingleZipArray(is, b2);
			SecurityCheckAction zo = new SecurityCheckAction(21, t2);
			ErrorHandler uo = new ErrorHandler(22);
			ConsumerSingleObserver xa = new ConsumerSingleObserver(zo, uo);
			r3.subscribe(xa);
			if (z != null) {
				z.b(xa);
			}
			SecuritySettingsViewModel t3 = (SecuritySettingsViewModel)getViewModel();
			v60 z2 = t3.disposables;
			SecurityUseCases.GetBiometricAuthOption d4 = t3.getBiometricAuthOptionUseCase;
			// The validity subscription above is already running when this use case is checked. If
			// the use case is missing, the method ends with that subscription still active and the
			// navigation observer never registered.
			if (d4 != null) {
				SettingsGateway.Access o2 = d4.store;
				Single r5 = o2.repository.observe(Settings.IS_BIOMETRIC_AUTH_ON);
				BiometricAuthOptionHandler bu = new BiometricAuthOptionHandler(t3);
				ResultMapper vo = new ResultMapper(13);
				r5.getClass();
				ConsumerSingleObserver xa2 = new ConsumerSingleObserver(bu, vo);
				r5.subscribe(xa2);
				if (z2 != null) {
					z2.b(xa2);
				}
				SecuritySettingsViewModel t4 = (SecuritySettingsViewModel)getViewModel();
				// A new ArgumentedObserver is registered each time the view is created.
				t4.navigationEvents.observe(getViewLifecycleOwner(), new ArgumentedObserver(this, 11));
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("getBiometricAuthOptionUseCase");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("isSecurityConfigValidUseCaseUseCase");
		throw null;
	}
}
