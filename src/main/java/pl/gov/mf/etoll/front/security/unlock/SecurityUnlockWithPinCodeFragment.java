/*
 * Runs the PIN unlock screen. onCreate injects dependencies, registers the view model and writes
 * IS_LOCKED = true to settings through an RxJava Completable tracked in the view model's
 * disposables. onCreateView binds the layout to the view model and mounts a themed Compose
 * toolbar. onViewCreated ties the PIN view to the view lifecycle, passes completed PINs to a
 * PinReadyListener, observes navigation events and wires the back and forgot-PIN buttons. The
 * screen reports itself as a lock screen with back navigation disabled, and each step re-reads
 * fragmentBinding and throws if it is unset.
 */
package pl.gov.mf.etoll.front.security.unlock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
import wxrvyn.v60;
import wxrvyn.w50;
import wxrvyn.zc;
import wxrvyn.zg1;

public final class SecurityUnlockWithPinCodeFragment extends BaseFragment {
	public static final int DEFAULT_FLAGS = 0;

	public ViewModelFactories.Factory viewModelFactory;
	/**
	 * Null until onCreateView; getBinding and onViewCreated throw an uninitialized-property
	 * exception while it is null.
	 */
	public SecurityUnlockWithPinCodeBinding fragmentBinding;

	@Override
	public final Object createComposition() {
		ViewModelHost host = (ViewModelHost)getActivityComponent();
		Lifecycle lifecycle = getLifecycle();
		Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
		// Uses composeWith, where the settings screen calls compose; the composition receives this
		// fragment and its lifecycle.
		return host.composeWith(new UnlockComposition(this, lifecycle));
	}

	@Override
	public final ViewDataBinding getBinding() {
		ViewDataBinding current = this.fragmentBinding;
		if (current != null) {
			return current;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final boolean isBackNavigationEnabled() {
		// Back navigation is reported as disabled; the screen's own backButton listener is set in
		// onViewCreated.
		return false;
	}

	@Override
	public final boolean isLockScreen() {
		return true;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		((UnlockActivityComponent)getComponent()).inject(this);
		((UnlockActivityComponent)getComponent()).setViewModel(getViewModel());
		// Injection and view-model registration come before super.onCreate here, the reverse of
		// the settings screen, so they are already in place while the base class's onCreate runs.
		super.onCreate(bundle);
		t0();
		SecurityUnlockWithPinCodeViewModel viewModel = (SecurityUnlockWithPinCodeViewModel)getViewModel();
		CompositeDisposable disposables = viewModel.disposables;
		LockUseCases.MarkAppAsLocked markAppAsLocked = viewModel.markAppAsLockedUseCase;
		if (markAppAsLocked != null) {
			// The locked flag is written when the fragment is created, before any view exists; the
			// write is subscribed just below.
			Completable markLocked = markAppAsLocked.store.set(Settings.IS_LOCKED, true);
			LockPredicate onError = new LockPredicate(24);
			ResultMapper onComplete = new ResultMapper(15);
			// CallbackCompletableObserver takes the error consumer first and the completion action
			// second, which is why onError is passed before onComplete.
			CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
			markLocked.subscribe(observer);
			// Tracking the observer lets disposing the view model's container cancel an unfinished
			// write; with no container the write still runs and onCreate returns the same way.
			if (disposables != null) {
				disposables.add(observer);
				return;
			}
			return;
		}
		// Reached when markAppAsLockedUseCase is null, after super.onCreate has already run.
		Intrinsics.throwUninitializedPropertyAccessException("markAppAsLockedUseCase");
		throw null;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflated without attaching to the parent, as for any fragment view, then wrapped by
		// bind.
		View binder = inflater.inflate(R.layout.fragment_security_unlock_with_pin_code, group, false);
		ViewDataBinding binding = DataBindingUtil.bind(binder, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
		SecurityUnlockWithPinCodeBinding unlockBinding = (SecurityUnlockWithPinCodeBinding)binding;
		this.fragmentBinding = unlockBinding;
		SecurityUnlockWithPinCodeViewModel viewModel = (SecurityUnlockWithPinCodeViewModel)getViewModel();
		// The layout binds directly to the view model here, as the settings screen does.
		unlockBinding.setViewModel(viewModel);
		ViewDataBinding current = this.fragmentBinding;
		if (current != null) {
			// The view lifecycle owner makes bound LiveData stop updating when the view is
			// destroyed, even if the fragment lives on.
			current.setLifecycleOwner(getViewLifecycleOwner());
			ViewDataBinding current2 = this.fragmentBinding;
			if (current2 != null) {
				ComposeView securityUnlockWithPinCodeToolbar = ((SecurityUnlockWithPinCodeBinding)current2).securityUnlockWithPinCodeToolbar;
				Intrinsics.checkNotNullExpressionValue(securityUnlockWithPinCodeToolbar, "binding.securityUnlockWithPinCodeToolbar");
				// Toolbar content: skips when the composer allows it, otherwise draws the themed toolbar
				final class ToolbarContent extends Lambda implements zg1 {
					public ToolbarContent() {
						// Arity 2 matches n0, which receives the composer and the change flags.
						super(2);
					}

					@Override
					public final Object n0(Object composerArg, Object changed) {
						w50 composer = (w50)composerArg;
						// Mask example: changed = 2 gives 2 & 0xB = 2, so the toolbar may be skipped
						// when composer.r() agrees; changed = 3 gives 3, so it is always drawn again.
						if (((((Number)changed).intValue()) & 0xB) != 2 || !composer.r()) {
							SecurityUnlockWithPinCodeFragment fragment = SecurityUnlockWithPinCodeFragment.this;
							// Navigation and body callbacks both capture this fragment, so toolbar
							// actions and content are driven through it.
							LocalTheme.Theme(new UnlockToolbarNavigation(fragment), zc.B(composer, -1678342031, new UnlockContent(fragment)), composer, 48);
							return Unit.INSTANCE;
						} else {
							composer.w();
							return Unit.INSTANCE;
						}
					}
				}
				ComposeViewHelper.setContent(securityUnlockWithPinCodeToolbar,
						zc.C(-2020406936, new ToolbarContent(), true));
				ViewDataBinding current3 = this.fragmentBinding;
				if (current3 != null) {
					View root = current3.getRoot();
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
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Every branch that finds fragmentBinding null throws the same uninitialized-property
		// exception, so none of the listeners below is set without a binding.
		SecurityUnlockWithPinCodeBinding current = this.fragmentBinding;
		if (current != null) {
			// pinCodeView is handed to the view's lifecycle before its PIN listener is
			// attached.
			getViewLifecycleOwner().getLifecycle().addObserver(current.pinCodeView);
			SecurityUnlockWithPinCodeBinding current2 = this.fragmentBinding;
			if (current2 != null) {
				// PinReadyListener holds this fragment, so each completed PIN is handled through
				// the fragment.
				PinReadyListener pinReadyListener = new PinReadyListener(this);
				current2.pinCodeView.setOnPinReady(pinReadyListener);
				SecurityUnlockWithPinCodeViewModel viewModel = (SecurityUnlockWithPinCodeViewModel)getViewModel();
				// Observed with the view lifecycle owner, so the observer is dropped when the view
				// is destroyed and a new view does not add duplicates.
				viewModel.navigationEvents.observe(getViewLifecycleOwner(), new ArgumentedObserver(this, 12));
				SecurityUnlockWithPinCodeBinding current3 = this.fragmentBinding;
				if (current3 != null) {
					// The back button gets its own listener holding this fragment, since back
					// navigation is reported as disabled.
					ToolbarClickListener backClickListener = new ToolbarClickListener(this, 2);
					current3.backButton.setOnClickListener(backClickListener);
					SecurityUnlockWithPinCodeBinding current4 = this.fragmentBinding;
					if (current4 != null) {
						// Forgot-PIN clicks go to a NavigationClickListener holding this fragment.
						NavigationClickListener forgotPinClickListener = new NavigationClickListener(3, this);
						current4.forgotPinButton.setOnClickListener(forgotPinClickListener);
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
