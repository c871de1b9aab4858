/*
 * Hosts the ride summary screen as a fragment whose view is a ComposeView. bindLifecycle builds a
 * ride summary component from the parent component, and injectDependencies uses that component to
 * inject both the fragment and its view model. onCreate queues an init action that starts
 * collecting sync status in the fragment's lifecycle scope. onCreateView returns a ComposeView
 * whose content is the root layout. The static composable helpers place the summary sections
 * inside AppScaffold and show an OK dialog when the ride cannot be continued.
 */
package pl.gov.mf.etoll.front.ridesummaryv2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.annotation.Keep;
import androidx.compose.ui.platform.ComposeView;

import pl.gov.mf.etoll.translations.TranslationKeys;

import shared.AppScaffold;
import shared.BaseComposeFragment;
import shared.CantContinueDialogDismiss;
import shared.CantContinueDialogRestart;
import shared.Dialogs;
import shared.ParentComponent;
import shared.RideSummaryComponent;
import shared.RideSummaryModule;
import shared.SyncStatusCallback;
import wxrvyn.aw1;
import wxrvyn.kv3;
import wxrvyn.l70;
import wxrvyn.pa0;
import wxrvyn.qa0;
import wxrvyn.wx0;

public final class RideSummaryFragmentV2 extends BaseComposeFragment {

    /**
     * Both injections go through the component returned by getComponent, cast to
     * RideSummaryComponent. The view model that is injected is whatever getViewModel returns at
     * this point.
     */
    @Override
    public final void injectDependencies() {
        ((RideSummaryComponent) this.getComponent()).injectFragment(this);
        ((RideSummaryComponent) this.getComponent()).injectViewModel(this.getViewModel());
    }

    @Override
    public final Object bindLifecycle() {
        // The module receives this fragment and its Lifecycle. The cast means the parent component
        // must be a ParentComponent, or a ClassCastException is thrown.
        return ((ParentComponent) this.getParentComponent()).createRideSummaryComponent(new RideSummaryModule(this, this.getLifecycle()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Wrapped as a zero-argument Function0 so that addInitAction can hold it and run it later.
        // Invoking it starts observeSyncStatus for the enclosing fragment and returns Unit.
        final class StartSyncObservation extends Lambda implements Function0 {
            public StartSyncObservation() {
                super(0);
            }

            @Override
            public final Object invoke() {
                RideSummaryFragmentV2.observeSyncStatus(RideSummaryFragmentV2.this);
                return Unit.INSTANCE;
            }
        }
        addInitAction(new StartSyncObservation());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(this.h0(), null, 6);

        final class RootContent extends Lambda implements aw1 {
            public RootContent() {
                super(2);
            }

            @Override
            public final Object p0(Object composerObject, Object changed) {
                pa0 composer = (pa0) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.r()) {
                    composer.x();
                } else {
                    RideSummaryFragmentV2 fragment = RideSummaryFragmentV2.this;
                    // The screen body is RideSummaryScreenContent, built for this fragment and
                    // wrapped for the current composer. It is handed to rootContent as its content
                    // lambda.
                    l70 content = wx0.f(composer, 1588424935, new RideSummaryScreenContent(fragment));
                    fragment.rootContent(content, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
        composeView.setContent(wx0.g(577083948, new RootContent(), true));
        return composeView;
    }

    /**
     * Launches a SyncStatusCollector, holding the view model and a SyncStatusCallback bound to the
     * fragment, in the fragment's lifecycleScope. The collection is cancelled when the fragment's
     * Lifecycle is destroyed, and each call launches a new coroutine.
     */
    public static final void observeSyncStatus(final pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryFragmentV2 fragment) {
        final pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryViewModelV2 vm = (pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryViewModelV2) fragment.getViewModel();
        final SyncStatusCallback callback = new SyncStatusCallback(fragment);
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new pl.gov.mf.etoll.front.ridesummaryv2.SyncStatusCollector(vm, callback, null));
    }

    /**
     * Lays out the summary inside AppScaffold.scaffold. The top bar lambda gets topBar, and the
     * body lambda gets rideType plus the header, body, footer, syncStatusHeader, detailsSection
     * and content slots.
     */
    public static final void renderRideSummaryContent(final pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryFragmentV2 fragment, final pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryFragmentV2.RideType rideType, final aw1 topBar, final aw1 header, final aw1 body, final aw1 footer, final aw1 syncStatusHeader, final aw1 detailsSection, final aw1 content, pa0 $composer, int $changed) {
        int $dirty;
        qa0 $composer2 = $composer.p(-1710396946);
        // Each parameter owns its own bit slot in $changed. Where the caller left a slot at zero,
        // the result of composer2.H chooses which of two bits goes into $dirty. Example: with
        // $changed = 0, H(rideType) true gives $dirty = 4 and false gives 2; the later slots add
        // 32 or 16, 256 or 128, and so on.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.H(rideType) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.H(topBar) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.H(header) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.H(body) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer2.H(footer) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer2.H(syncStatusHeader) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= $composer2.H(detailsSection) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= $composer2.H(content) ? 8388608 : 4194304;
        }
        // Skip recomposition when no argument has changed
        if (!(($dirty & 23967451) == 4793490 && $composer2.r())) {
            // $dirty is passed into both content lambdas, so the top bar and body receive the
            // flags computed above along with their slots.
            AppScaffold.scaffold(wx0.f($composer2, -1421823021, new pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryTopBarContent($dirty, topBar)), wx0.f($composer2, 1691288804, new pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryBodyContent(content, $dirty, header, body, rideType, footer, syncStatusHeader, detailsSection)), $composer2, 54);
        } else {
            $composer2.x();
        }
        kv3 endRestartGroup = $composer2.U();
        if (endRestartGroup != null) {
            // The restart scope captures every argument and the original $changed, not $dirty, so
            // a restart repeats this call with the same inputs.
            endRestartGroup.d = new pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryRecomposeScope(fragment, rideType, topBar, header, body, footer, syncStatusHeader, detailsSection, content, $changed);
        }
    }

    /**
     * The parameter named vm is the fragment. It supplies the translations through
     * rememberTranslations and is the key for the remembered dismiss action.
     */
    public static final void showCantContinueDialog(final pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryFragmentV2 vm, final boolean show, pa0 $composer, final int $changed) {
        qa0 $composer2 = $composer.p(-31724119);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer2.c(show) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.H(vm) ? 32 : 16;
        }
        if (($dirty & 91) == 18 && $composer2.r()) {
            $composer2.x();
        } else if (show) {
            String tpTranslate = vm.rememberTranslations($composer2).translate(TranslationKeys.RIDE_CANT_BE_CONTINUED_HEADER);
            String tpTranslate2 = vm.rememberTranslations($composer2).translate(TranslationKeys.RIDE_CANT_BE_CONTINUED_CONTENT);
            String tpTranslate3 = vm.rememberTranslations($composer2).translate(TranslationKeys.MISC_OK_BUTTON);
            // Remembered dismiss action, recreated only when the fragment changes
            $composer2.e(1157296644);
            boolean invalid$iv = $composer2.H(vm);
            Object it$iv = $composer2.b0();
            // A new CantContinueDialogDismiss is built and stored with J0 when composer2.H(vm) is
            // true or the stored slot still holds pa0.a.a. Otherwise the stored instance is
            // reused.
            if (invalid$iv || it$iv == pa0.a.a) {
                Object value$iv = new CantContinueDialogDismiss(vm);
                $composer2.J0(value$iv);
                it$iv = value$iv;
            }
            $composer2.R(false);
            Dialogs.okDialog(tpTranslate, tpTranslate2, tpTranslate3, (Function0) it$iv, $composer2, 0);
        }
        kv3 endRestartGroup = $composer2.U();
        if (endRestartGroup != null) {
            // Captures the fragment, show and the original $changed, mirroring the arguments of
            // this call.
            endRestartGroup.d = new CantContinueDialogRestart(vm, show, $changed);
        }
    }

    public enum RideType {
        @Keep
        TOLLED,

        @Keep
        SENT,

        @Keep
        MIX;

        RideType() {
        }
    }
}
