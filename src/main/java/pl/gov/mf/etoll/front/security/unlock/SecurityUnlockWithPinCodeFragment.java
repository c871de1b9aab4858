package pl.gov.mf.etoll.front.security.unlock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.storage.settings.Settings;

import common.ArgumentedObserver;
import common.BaseFragment;
import common.ComposeViewHelper;
import common.LocalTheme;
import common.LockPredicate;
import common.LockUseCases;
import common.NavigationClickListener;
import common.PinReadyListener;
import common.ResultMapper;
import common.SecurityUnlockWithPinCodeBinding;
import common.ToolbarClickListener;
import common.UnlockActivityComponent;
import common.UnlockComposition;
import common.ViewModelFactories;
import common.ViewModelHost;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import wxrvyn.v60;
import wxrvyn.w50;
import wxrvyn.zc;
import wxrvyn.zg1;
import io.reactivex.internal.observers.CallbackCompletableObserver;

/**
 * PIN unlock screen. It reports itself as a lock screen and turns off back navigation, so the
 * system back action does not leave it.
 */
public final class SecurityUnlockWithPinCodeFragment extends BaseFragment {
	public static final int DEFAULT_FLAGS = 0;

	public ViewModelFactories.Factory viewModelFactory;
	public SecurityUnlockWithPinCodeBinding fragmentBinding;

	@Override
	public final Object createComposition() {
		ViewModelHost gf = (ViewModelHost)getActivityComponent();
		Lifecycle lifecycle = getLifecycle();
		Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
		return gf.composeWith(new UnlockComposition(this, lifecycle));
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
	public final boolean isBackNavigationEnabled() {
		return false;
	}

	@Override
	public final boolean isLockScreen() {
		return true;
	}

	/**
	 * Injection and setViewModel run before super.onCreate, in the opposite order to the settings
	 * screen, so the base class already sees injected fields during its own onCreate.
	 */
	@Override
	public final void onCreate(Bundle bundle) {
		((UnlockActivityComponent)getComponent()).inject(this);
		((UnlockActivityComponent)getComponent()).setViewModel(getViewModel());
		super.onCreate(bundle);
		t0();
		SecurityUnlockWithPinCodeViewModel t = (SecurityUnlockWithPinCodeViewModel)getViewModel();
		v60 z = t.disposables;
		LockUseCases.MarkAppAsLocked f1 = t.markAppAsLockedUseCase;
		if (f1 != null) {
			// IS_LOCKED is written as true on every onCreate, including recreation with a saved
			// bundle, so the flag is set again whenever this screen is rebuilt.
			Completable h0 = f1.store.set(Settings.IS_LOCKED, true);
			LockPredicate sl = new LockPredicate(24);
			ResultMapper vo = new ResultMapper(15);
			CallbackCompletableObserver zu1 = new CallbackCompletableObserver(sl, vo);
			h0.subscribe(zu1);
			if (z != null) {
				z.b(zu1);
				return;
			}
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("markAppAsLockedUseCase");
		throw null;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment host adds the returned root itself; attaching
		// it here as well would add the view twice.
		View binder = inflater.inflate(R.layout.fragment_security_unlock_with_pin_code, group, false);
		ViewDataBinding binding = DataBindingUtil.bind(binder, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
		SecurityUnlockWithPinCodeBinding df = (SecurityUnlockWithPinCodeBinding)binding;
		this.fragmentBinding = df;
		SecurityUnlockWithPinCodeViewModel t = (SecurityUnlockWithPinCodeViewModel)getViewModel();
		// The layout binds directly to the view model here, as the settings screen does.
		df.setViewModel(t);
		ViewDataBinding df2 = this.fragmentBinding;
		if (df2 != null) {
			df2.setLifecycleOwner(getViewLifecycleOwner());
			ViewDataBinding df3 = this.fragmentBinding;
			if (df3 != null) {
				ComposeView securityUnlockWithPinCodeToolbar = ((SecurityUnlockWithPinCodeBinding)df3).securityUnlockWithPinCodeToolbar;
				Intrinsics.checkNotNullExpressionValue(securityUnlockWithPinCodeToolbar, "binding.securityUnlockWithPinCodeToolbar");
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
							SecurityUnlockWithPinCodeFragment x = SecurityUnlockWithPinCodeFragment.this;
							LocalTheme.Theme(new UnlockToolbarNavigation(x), zc.B(w, -1678342031, new UnlockContent(x)), w, 48);
							return Unit.INSTANCE;
						} else {
							w.w();
							return Unit.INSTANCE;
						}
					}
				}
				ComposeViewHelper.setContent(securityUnlockWithPinCodeToolbar,
						zc.C(-2020406936, new ToolbarContent(), true));
				ViewDataBinding df4 = this.fragmentBinding;
				if (df4 != null) {
					View root = df4.getRoot();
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

	@Override
	public final void onViewCreated(View v, Bundle bundle) {
		Intrinsics.checkNotNullParameter(v, "view");
		SecurityUnlockWithPinCodeBinding df = this.fragmentBinding;
		if (df != null) {
			// pinCodeView is handed to the view's lifecycle before its PIN listener is
			// attached.
			getViewLifecycleOwner().getLifecycle().addObserver(df.pinCodeView);
			SecurityUnlockWithPinCodeBinding df2 = this.fragmentBinding;
			if (df2 != null) {
				PinReadyListener gu = new PinReadyListener(this);
				df2.pinCodeView.setOnPinReady(gu);
				SecurityUnlockWithPinCodeViewModel t = (SecurityUnlockWithPinCodeViewModel)getViewModel();
				t.navigationEvents.observe(getViewLifecycleOwner(), new ArgumentedObserver(this, 12));
				SecurityUnlockWithPinCodeBinding df3 = this.fragmentBinding;
				if (df3 != null) {
					ToolbarClickListener ri = new ToolbarClickListener(this, 2);
					// System back is turned off through isBackNavigationEnabled, but the on-screen
					// backButton still gets its own click listener.
					df3.backButton.setOnClickListener(ri);
					SecurityUnlockWithPinCodeBinding df4 = this.fragmentBinding;
					if (df4 != null) {
						NavigationClickListener k = new NavigationClickListener(3, this);
						df4.forgotPinButton.setOnClickListener(k);
						return;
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
}
