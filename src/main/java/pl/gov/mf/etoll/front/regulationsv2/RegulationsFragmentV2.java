/*
 * Hosts the regulations screen as a Compose view and routes the view model's state and events into
 * it. onCreateView builds a ComposeView whose content observes the view model's mode, regulations,
 * contentVisible and screenState LiveData. It then composes RegulationsContent, only once
 * visibility is known, and RegulationsSheet on every pass that is not skipped. onResume subscribes
 * to mode, refreshing the fragment unless the mode is ALL_ACCEPTED, and to navigationTarget,
 * navigating to the registered or driver-warning destination. Dependencies come from
 * createComponent, which extends the parent host with a module built from this fragment and its
 * lifecycle, and from inject, which fills the fragment first and then its view model.
 */
package pl.gov.mf.etoll.front.regulationsv2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavDirections;

import pl.gov.mf.etoll.base.BaseComposeViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;

import shared.BaseFragment;
import shared.Buttons;
import shared.ComposeFragment;
import shared.Containers;
import shared.DriverWarningDirection;
import shared.LiveDataExtensions;
import shared.LocalTheme;
import shared.RegisteredDirection;
import shared.RegulationsFragmentV2Component;
import shared.RegulationsFragmentV2Module;
import shared.ScreenState;
import shared.ViewModelHost;

import wxrvyn.AcceptedRegulationsContent;
import wxrvyn.ComposableSingletons;
import wxrvyn.RegulationsContentRestart;
import wxrvyn.RegulationsSheetBody;
import wxrvyn.RegulationsSheetRestart;
import wxrvyn.SheetBackAction;
import wxrvyn.a40;
import wxrvyn.bh1;
import wxrvyn.gb3;
import wxrvyn.on2;
import wxrvyn.pm2;
import wxrvyn.uv;
import wxrvyn.vk2;
import wxrvyn.w50;
import wxrvyn.x50;
import wxrvyn.zc;
import wxrvyn.zg1;

/**
 * Each composable method here takes a composer and int flag words as its trailing arguments.
 * Before returning, it stores in the scope from T() a lambda that calls the same method again with
 * the same arguments.
 */
public final class RegulationsFragmentV2 extends ComposeFragment {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * When isVisible is false, this composes nothing and only installs the restart hook. Otherwise
     * it caches a back-press action keyed on this fragment and passes it to LocalTheme.Provide,
     * together with a lambda that places the caller's content inside ScreenScaffold.
     */
    public final void ContentIfVisible(ScreenState screenState, boolean isVisible, zg1<? super w50, ? super Integer, Unit> content, w50 composer, int flags) {
        // Re-runs this composable when its scope is invalidated.
        final class ContentRedrawer extends Lambda implements zg1 {
            public ContentRedrawer() {
                super(2);
            }

            @Override
            public final Object n0(Object o, Object o2) {
                w50 restartComposer = (w50) o;
                ((Number) o2).intValue();
                // Bit 0 of the flags is set before the recursive call; every other argument is the
                // captured original.
                int i = flags | 1;
                int defaultFlags = DEFAULT_FLAGS;
                RegulationsFragmentV2.this.ContentIfVisible(screenState, isVisible, content, restartComposer, i);
                return Unit.INSTANCE;
            }
        }

        x50 composerImpl = composer.p(-1653437619);
        if (isVisible) {
            composerImpl.e(1157296644);
            // The action is rebuilt only when G(this) returns true or a0() returns the w50.a.a
            // marker; otherwise the object returned by a0() is reused.
            boolean changed = composerImpl.G(this);
            Object cached = composerImpl.a0();
            if (changed || cached == w50.a.a) {
                final class ResolveRegulationsModel extends Lambda implements Function0 {
                    public ResolveRegulationsModel() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Whatever its class name, this lambda only triggers a back press through
                        // ScreenHelpers, using the fragment's context.
                        return wxrvyn.ScreenHelpers.pressBack(RegulationsFragmentV2.this.requireContext());
                    }
                }

                cached = new ResolveRegulationsModel();
                composerImpl.K0(cached);
            }

            composerImpl.Q(false);
            final class ContentBuilder extends Lambda implements zg1 {
                public ContentBuilder() {
                    super(2);
                }

                @Override
                public final Object n0(Object o, Object o2) {
                    w50 innerComposer = (w50) o;
                    int intValue = ((Number) o2).intValue();
                    // When the flag bits masked by 11 equal 2 and r() returns true, w() is called
                    // and no scaffold is built on this pass.
                    if ((intValue & 11) == 2 && innerComposer.r()) {
                        innerComposer.w();
                    } else {
                        a40 wrapped = zc.B(innerComposer, 36646228, new ScaffoldContent(flags, content));
                        // The flag argument is ((flags >> 3) & 896) | 56. For flags 392 from
                        // RegulationsContent, that is 49 & 896 = 0, then 0 | 56 = 56.
                        RegulationsFragmentV2.this.ScreenScaffold(screenState, wrapped, innerComposer, (flags >> 3) & 896 | 56);
                    }
                    return Unit.INSTANCE;
                }
            }

            LocalTheme.Provide((Function0) cached, zc.B(composerImpl, 1120654911, new ContentBuilder()), composerImpl, 48);
        }

        // T() is read after either branch, so the restart hook is installed even when isVisible is
        // false.
        gb3 scope = composerImpl.T();
        if (scope != null) {
            scope.d = new ContentRedrawer();
        }
    }

    /**
     * Wraps AcceptedRegulationsContent, which receives onAccept and the caller's flags, and
     * composes it through ContentIfVisible with the given visibility.
     */
    public static final void RegulationsContent(RegulationsFragmentV2 regulationsFragmentV2, ScreenState screenState, boolean z, Function0 onAccept, w50 composer, int i) {
        // getClass() throws NullPointerException for a null fragment argument before any composer
        // work starts.
        regulationsFragmentV2.getClass();
        x50 composerImpl = composer.p(-591028445);
        a40 content = zc.B(composerImpl, -1589048263, new AcceptedRegulationsContent(regulationsFragmentV2, i, onAccept));
        // The flags keep bits 4–6 and 10–12 of i and add 392. With i = 8 from onCreateView, this
        // gives 0 | 392 | 0 = 392.
        regulationsFragmentV2.ContentIfVisible(screenState, z, content, composerImpl, (i & 112) | 392 | (i & 7168));
        gb3 scope = composerImpl.T();
        if (scope != null) {
            scope.d = new RegulationsContentRestart(regulationsFragmentV2, screenState, z, onAccept, i);
        }
    }

    /**
     * Caches a SheetBackAction for this fragment and passes it to LocalTheme.Provide, together
     * with a RegulationsSheetBody holding the four content lambdas, the screen state and z.
     */
    public static final void RegulationsSheet(RegulationsFragmentV2 regulationsFragmentV2, ScreenState screenState, final bh1 modeContent, final bh1 regulationsContent, final bh1 fixedContent, final bh1 fragmentContent, final boolean z, w50 composer, final int i) {
        regulationsFragmentV2.getClass();
        x50 composerImpl = composer.p(-879725143);
        composerImpl.e(1157296644);
        boolean changed = composerImpl.G(regulationsFragmentV2);
        Object cached = composerImpl.a0();
        if (changed || cached == w50.a.a) {
            cached = new SheetBackAction(regulationsFragmentV2);
            composerImpl.K0(cached);
        }

        composerImpl.Q(false);
        // RegulationsSheetBody takes the lambdas in the order mode, fragment, regulations, fixed,
        // which differs from this method's parameter order. Any change to either signature must
        // keep the arguments matched by meaning.
        LocalTheme.Provide((Function0) cached, zc.B(composerImpl, -307656974, new RegulationsSheetBody(i, modeContent, fragmentContent, regulationsContent, fixedContent, regulationsFragmentV2, screenState, z)), composerImpl, 48);
        gb3 scope = composerImpl.T();
        if (scope != null) {
            // The restart lambda receives the lambdas in parameter order plus the original i, so
            // recomposition repeats the exact call.
            scope.d = new RegulationsSheetRestart(i, modeContent, regulationsContent, fixedContent, fragmentContent, regulationsFragmentV2, screenState, z);
        }
    }

    @Override
    public final void inject() {
        // The fragment is injected before the view model. Both injections go through the component
        // cast to RegulationsFragmentV2Component, and that cast fails with ClassCastException for
        // any other component type.
        RegulationsFragmentV2Component component = (RegulationsFragmentV2Component) getComponent();
        component.inject(this);
        RegulationsFragmentV2Component component2 = (RegulationsFragmentV2Component) getComponent();
        component2.injectViewModel(getViewModel());
    }

    /**
     * Bit 0 of defaults means the modifier was omitted, and vk2.a.o is then used. Per argument,
     * dirty gains 6 or 48 when that argument is defaulted; if the caller left that field of
     * changed zero, it gains the result of comparing the argument through G instead.
     */
    public final void AcceptButton(vk2 modifier, w50 composer, int changed, int defaults) {
        int dirty;
        vk2 resolvedModifier;
        x50 composerImpl = composer.p(1113628728);
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.G(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.G(this) ? 32 : 16;
        }
        // For example, changed 0, defaults 1 and G(this) false give dirty = 6 | 16 = 22. Since 22
        // & 91 = 18, the body is skipped if r() returns true.
        if ((dirty & 91) == 18 && composerImpl.r()) {
            composerImpl.w();
            // On the skip path the caller's modifier is kept for the restart. The restart resolves
            // it again, because defaults is passed through unchanged.
            resolvedModifier = modifier;
        }
        else {
            if (useDefaultModifier != 0) {
                resolvedModifier = vk2.a.o;
            }
            else {
                resolvedModifier = modifier;
            }

            final class Button extends Lambda implements zg1 {
                public Button(int dirty) {
                    super(2);
                }

                @Override
                public final Object n0(Object o, Object o2) {
                    w50 innerComposer = (w50) o;
                    int intValue = ((Number) o2).intValue();
                    if ((intValue & 11) == 2 && innerComposer.r()) {
                        innerComposer.w();
                    }
                    else {
                        int defaultFlags = RegulationsFragmentV2.DEFAULT_FLAGS;
                        RegulationsFragmentV2 regulationsFragmentV2 = RegulationsFragmentV2.this;
                        // The label is looked up from the translations under
                        // REGISTRATION_REGULATIONS_ACCEPT on each pass that is not skipped.
                        String text = regulationsFragmentV2.getTranslations(innerComposer).get(TranslationKeys.REGISTRATION_REGULATIONS_ACCEPT);
                        innerComposer.e(1157296644);
                        boolean changedFragment = innerComposer.G(regulationsFragmentV2);
                        Object onClick = innerComposer.g();
                        // AcceptClick is rebuilt only when G returns true for the fragment or g()
                        // returns the w50.a.a marker. Otherwise ActionButton receives the stored
                        // object.
                        if (changedFragment || onClick == w50.a.a) {
                            onClick = new AcceptClick(regulationsFragmentV2);
                            innerComposer.B(onClick);
                        }

                        innerComposer.E();
                        Buttons.ActionButton(0, 5, innerComposer, null, text, (Function0) onClick, false);
                    }

                    return Unit.INSTANCE;
                }
            }

            // The Container flags take the modifier field of dirty and add 3072; with dirty 22,
            // that is 6 | 3072 = 3078.
            Containers.Container(resolvedModifier, null, false, zc.B(composerImpl, -926335649, new Button(dirty)), false, composerImpl, (dirty & 14) | 3072, 22);
        }

        gb3 scope = composerImpl.T();
        if (scope != null) {
            // Captured so that the restart uses the modifier resolved on this pass.
            final vk2 restartModifier = resolvedModifier;
            // Re-runs this composable when its scope is invalidated.
            final class AcceptButtonRedrawer extends Lambda implements zg1 {
                public AcceptButtonRedrawer() {
                    super(2);
                }

                @Override
                public final Object n0(Object o, Object o2) {
                    w50 restartComposer = (w50) o;
                    ((Number) o2).intValue();
                    // changed is re-sent with bit 0 set and defaults unchanged, so a defaulted
                    // modifier is resolved again on restart.
                    int i = changed | 1;
                    RegulationsFragmentV2.this.AcceptButton(restartModifier, restartComposer, i, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new AcceptButtonRedrawer();
        }
    }

    @Override
    public final Object createComponent() {
        // The parent component must be a ViewModelHost. Its plus receives a module built from this
        // fragment and its lifecycle, and a null lifecycle throws before the module is made.
        ViewModelHost host = (ViewModelHost) getParentComponent();
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return host.plus(new RegulationsFragmentV2Module(this, lifecycle));
    }

    @Override
    public final BaseComposeViewModel getComposeViewModel() {
        // Returns the same object as getViewModel, cast to RegulationsFragmentV2ViewModel.
        return (RegulationsFragmentV2ViewModel) getViewModel();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Both LiveData observers below are registered with this fragment as owner each time
        // onResume runs.
        final class ModeObserver extends Lambda implements Function1 {
            public ModeObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                RegulationsProvider.Mode mode = (RegulationsProvider.Mode) o;
                Intrinsics.checkNotNullParameter(mode, "mode");
                int defaultFlags = RegulationsFragmentV2.DEFAULT_FLAGS;
                BaseFragment fragment = RegulationsFragmentV2.this;
                fragment.getClass();
                // refresh runs for every mode value other than ALL_ACCEPTED.
                if ((mode == RegulationsProvider.Mode.ALL_ACCEPTED ? 1 : 0) == 0) {
                    fragment.refresh();
                }

                return Unit.INSTANCE;
            }
        }

        LiveDataExtensions.observe(((RegulationsFragmentV2ViewModel) getViewModel()).mode, this, new ModeObserver());

        final class NavigationObserver extends Lambda implements Function1 {
            public NavigationObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                RegulationsFragmentV2ViewModel.NavigationTargets event = (RegulationsFragmentV2ViewModel.NavigationTargets) o;
                Intrinsics.checkNotNullParameter(event, "it");
                // Only ordinals 1 and 2 navigate; any other ordinal returns without doing
                // anything.
                int ordinal = event.ordinal();
                BaseFragment fragment = RegulationsFragmentV2.this;
                on2 navController;
                NavDirections direction;
                if (ordinal == 1) {
                    ((RegulationsFragmentV2ViewModel) fragment.getViewModel()).navigationTarget.postValue(RegulationsFragmentV2ViewModel.NavigationTargets.NONE);
                    navController = uv.J(fragment);
                    // In both branches, beforeNavigation on the navigation helper is called before
                    // j().
                    fragment.getNavigationHelper().beforeNavigation();
                    // Both directions receive the same string argument.
                    direction = new RegisteredDirection("002021040100");
                    navController.j(direction);
                } else if (ordinal == 2) {
                    ((RegulationsFragmentV2ViewModel) fragment.getViewModel()).navigationTarget.postValue(RegulationsFragmentV2ViewModel.NavigationTargets.NONE);
                    navController = uv.J(fragment);
                    fragment.getNavigationHelper().beforeNavigation();
                    direction = new DriverWarningDirection("002021040100");
                    navController.j(direction);
                }
                return Unit.INSTANCE;
            }
        }

        LiveDataExtensions.observe(((RegulationsFragmentV2ViewModel) getViewModel()).navigationTarget, this, new NavigationObserver());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ComposeView composeView = new ComposeView(requireContext(), null, 6);

        final class ViewComposeContent extends Lambda implements zg1 {
            public ViewComposeContent() {
                super(2);
            }

            @Override
            public final Object n0(Object o, Object o2) {
                w50 composer = (w50) o;
                int intValue = ((Number) o2).intValue();
                // The screen is composed unless the masked bits equal 2 and r() returns true; in
                // that case, w() is called at the end instead.
                if ((intValue & 11) != 2 || !composer.r()) {
                    RegulationsFragmentV2 regulationsFragmentV2 = RegulationsFragmentV2.this;
                    pm2 mode = wxrvyn.ScreenHelpers.observeAsState(((RegulationsFragmentV2ViewModel) regulationsFragmentV2.getViewModel()).mode, composer);
                    // regulations starts from null and screenState from a new ScreenState(null, 3)
                    // until their LiveData emit. mode and contentVisible use the overload without
                    // an initial value.
                    pm2 regulations = wxrvyn.ScreenHelpers.observeAsState(((RegulationsFragmentV2ViewModel) regulationsFragmentV2.getViewModel()).regulations, null, composer);
                    State contentVisible = wxrvyn.ScreenHelpers.observeAsState(((RegulationsFragmentV2ViewModel) regulationsFragmentV2.getViewModel()).contentVisible, composer);
                    State screenState = wxrvyn.ScreenHelpers.observeAsState(((RegulationsFragmentV2ViewModel) regulationsFragmentV2.getViewModel()).screenState, new ScreenState(null, 3), composer);

                    Boolean bool = (Boolean) contentVisible.getValue();
                    composer.e(-282378775);

                    // Content is composed only once visibility is known.
                    if (bool != null) {
                        boolean booleanValue = bool;
                        // The accept callback is a ContentAcceptClick built from the view model.
                        // Flag 8 becomes 392 inside RegulationsContent.
                        RegulationsFragmentV2.RegulationsContent(regulationsFragmentV2, (ScreenState) screenState.getValue(), booleanValue,
                                new ContentAcceptClick(regulationsFragmentV2.getViewModel()), composer, 8);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer.E();

                    // The sheet is composed on every pass that is not skipped, whatever
                    // contentVisible holds. Its last boolean is true unless mode holds
                    // ALL_ACCEPTED, so a null mode also gives true.
                    RegulationsFragmentV2.RegulationsSheet(RegulationsFragmentV2.this, (ScreenState) screenState.getValue(),
                            zc.B(composer, -1786076796, new SheetHeader(regulationsFragmentV2, mode)), zc.B(composer, 975805260, new SheetRegulations(regulations)), ComposableSingletons.a_4,
                            zc.B(composer, 1505876871, new SheetAcceptButton(regulationsFragmentV2)),
                            !((RegulationsProvider.Mode) mode.getValue() == RegulationsProvider.Mode.ALL_ACCEPTED), composer, 28088);

                    return Unit.INSTANCE;
                }
                composer.w();
                return Unit.INSTANCE;
            }
        }
        // The returned ComposeView carries ViewComposeContent as its content, so the fragment's
        // whole view comes from the Compose tree above.
        composeView.setContent(zc.C(1690481255, new ViewComposeContent(), true));

        return composeView;
    }
}
