/*
 * Shows the result of a top-up payment in Compose and routes the user onward from it. onCreate
 * reads the fragment arguments, stores a Success or Failure state in the view model's resultStatus
 * and passes a BackAction to setBackAction. onCreateView puts the composable tree into a
 * ComposeView. ResultContent draws the header, RouteContent picks the Success or Failure isle and
 * StateContent picks the matching buttons, with SuccessContent adding the amount row from
 * TopUpAmountSection. Each composable packs per-parameter bits into an int, passes re-packed bits
 * to its children and hands the scope a lambda that calls it again with the same arguments.
 */
package pl.gov.mf.etoll.front.tecs.result.v2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import common.ActivityComponent;
import common.AppColors;
import common.AppTypography;
import common.BaseFragment;
import common.BottomContainers;
import common.ButtonPairs;
import common.Buttons;
import common.ColorLocals;
import common.ComposeFragment;
import common.Dimens;
import common.Headers;
import common.Isles;
import common.Spacers;
import common.SuccessIcons;
import common.TecsTransactionResultV2Component;
import common.TecsTransactionResultV2Module;
import common.Translations;
import common.TypographyLocals;
import common.TypographyStyles;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.base.BaseComposeViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;

import wxrvyn.NodeConstructor;
import wxrvyn.a40;
import wxrvyn.b74;
import wxrvyn.ff;
import wxrvyn.g42;
import wxrvyn.g70;
import wxrvyn.gb3;
import wxrvyn.hh;
import wxrvyn.it4;
import wxrvyn.m9;
import wxrvyn.n9;
import wxrvyn.nr;
import wxrvyn.on2;
import wxrvyn.qg4;
import wxrvyn.qi2;
import wxrvyn.r50;
import wxrvyn.tn3;
import wxrvyn.uv;
import wxrvyn.vk2;
import wxrvyn.vn0;
import wxrvyn.w10;
import wxrvyn.w2;
import wxrvyn.w50;
import wxrvyn.x50;
import wxrvyn.y10;
import wxrvyn.z10;
import wxrvyn.zc;
import wxrvyn.zg1;

/**
 * Fragment whose UI is built only in Compose; in each composable the last two parameters are the
 * composer and an int of packed flags, where the 3-bit slots 0xe, 0x70, 0x380 and 0x1c00 belong to
 * successive parameters in an order each method fixes (TopUpAmountSection keeps str in 0xe and the
 * fragment in 0x70).
 */
public final class TecsTransactionResultFragmentV2 extends ComposeFragment {
    /**
     * Set to 0 in the static initializer and never written again.
     */
    public static final int STABILITY;
    /**
     * Fallback callbacks that ResultContent uses when its defaults bit 2 is set, so callers may
     * leave out summarySlipCallbacks; one instance lives as long as the fragment.
     */
    public final DefaultSummaryCallbacks summaryCallbacks = new DefaultSummaryCallbacks();

    static {
        STABILITY = 0;
    }

    /**
     * Draws one line with the translated top-up label and then the amount text, both in the
     * theme's textColor; the fragment is passed in explicitly and supplies the translations.
     */
    public static final void TopUpAmountSection(TecsTransactionResultFragmentV2 this_TecsTransactionResultFragmentV2, String str,
            w50 composer, int changed) {
        // Throws NullPointerException when the fragment argument is null, before any composer
        // work.
        this_TecsTransactionResultFragmentV2.getClass();
        x50 composerImpl = composer.p(-659470513);
        int dirty;
        // When the caller left the str slot at 0 it is filled from composerImpl.G(str): 4 if that
        // returns true, 2 otherwise; a non-zero slot from the caller is kept.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.G(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the fragment slot with 32 or 16; for example changed = 0 with both G calls
        // false gives 2 | 16 = 18.
        int dirtyWithFragment = (changed & 0x70) == 0
                ? dirty | (composerImpl.G(this_TecsTransactionResultFragmentV2) ? 32 : 16)
                : dirty;
        // 0x5b keeps bits 0, 1, 3, 4 and 6, so only a value of 18 (str slot 2, fragment slot 16,
        // bit 0 clear) together with composerImpl.r() returning true takes the composerImpl.w()
        // branch instead of drawing.
        if ((dirtyWithFragment & 0x5b) == 18 && composerImpl.r()) {
            composerImpl.w();
        } else {
            vk2 modifier = zc.V(vk2.a.o, 0.0F, Dimens.amountRowPadding, 1);
            composerImpl.e(693286680);
            // The measure policy uses start arrangement and top alignment for the label and the
            // value.
            qi2 measurePolicy = tn3.a(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl);
            composerImpl.e(-1323940314);
            vn0 density = (vn0) composerImpl.f(g70.e_3);
            g42 layoutDirection = (g42) composerImpl.f(g70.k_2);
            it4 viewConfiguration = (it4) composerImpl.f(g70.o_2);
            r50.d_3.getClass();
            NodeConstructor constructor = r50.a.b_3;
            a40 skippableUpdate = ff.R(modifier);
            // The node setup below runs only when composerImpl.a_4 is an hh; otherwise uv.U() is
            // called, and if it returns, throw null raises a NullPointerException.
            if (!(composerImpl.a_4 instanceof hh)) {
                uv.U();
                throw null;
            }
            composerImpl.q();
            if (composerImpl.L) {
                composerImpl.z(constructor);
            } else {
                composerImpl.A();
            }
            composerImpl.x = false;
            zc.c0(composerImpl, measurePolicy, r50.a.e_3);
            zc.c0(composerImpl, density, r50.a.d_3);
            zc.c0(composerImpl, layoutDirection, r50.a.f);
            n9.b(0, skippableUpdate, m9.d(composerImpl, viewConfiguration, r50.a.g, composerImpl), composerImpl, 2058660585,
                    -678309503);
            // A space is appended to the label so it does not run into the amount text drawn right
            // after it.
            String label = this_TecsTransactionResultFragmentV2.translations(composerImpl)
                    .get(TranslationKeys.PAYMENT_COMPLETED_TOP_UP_AMOUNT).concat(" ");
            b74 localTypography = TypographyLocals.localTypography;
            // The label uses labelStyle and the value uses valueStyle, both taken from the
            // AppTypography read through TypographyLocals.localTypography.
            TextStyle labelStyle = TypographyStyles.labelStyle((AppTypography) composerImpl.f(localTypography), composerImpl);
            b74 localColors = ColorLocals.localColors;
            qg4.c(label, null, ((AppColors) composerImpl.f(localColors)).textColor(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, labelStyle, composerImpl, 0, 0, 32762);
            TextStyle valueStyle = TypographyStyles.valueStyle((AppTypography) composerImpl.f(localTypography), composerImpl);
            // Only the str slot (dirtyWithFragment & 0xe) is passed on, since str is the text
            // shown here; the label call passes 0.
            qg4.c(str, null, ((AppColors) composerImpl.f(localColors)).textColor(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, valueStyle, composerImpl, dirtyWithFragment & 0xe, 0, 32762);
            nr.d(composerImpl, false, false, true, false);
            composerImpl.Q(false);
        }
        // When composerImpl.T() yields a scope, its d field gets a lambda that calls
        // TopUpAmountSection again with the same fragment and str and with bit 0 of changed set;
        // with bit 0 set the 0x5b test can never equal 18, so that call always draws.
        gb3 scope = composerImpl.T();
        if (scope != null) {
            // Two-argument lambda: the first argument becomes the restart composer, the second is
            // unboxed and ignored, and Unit is returned.
            final class TopUpAmountRestart extends Lambda implements zg1 {
                public TopUpAmountRestart() {
                    super(2);
                }

                @Override
                public final Object n0(Object o1, Object o2) {
                    w50 restartComposer = (w50) o1;
                    ((Number) o2).intValue();
                    TecsTransactionResultFragmentV2.TopUpAmountSection(this_TecsTransactionResultFragmentV2, str,
                            restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new TopUpAmountRestart();
        }
    }

    /**
     * Root screen body: a vertical stack with the translated header, then RouteContent's isle and
     * StateContent's buttons for the same state. defaults marks arguments treated as left out: bit
     * 1 for state, bit 2 for summarySlipCallbacks and bit 4 for the fragment.
     */
    public static final void ResultContent(TecsTransactionResultFragmentV2 this_TecsTransactionResultFragmentV2,
            TecsTransactionResultV2ViewModel.TransactionResultState state, SummaryIsleCallbacks summarySlipCallbacks,
            w50 composer, int changed, int defaults) {
        this_TecsTransactionResultFragmentV2.getClass();
        x50 composerImpl = composer.p(-1182455980);
        int dirty;
        // defaults bit 1 sets the state slot to 6 without calling G; otherwise the usual 4 or 2 is
        // used when the caller left the slot at 0.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.G(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // With defaults bit 2 set the && short-circuits and the callbacks slot becomes 16
            // without calling G.
            dirty |= (defaults & 2) == 0 && composerImpl.G(summarySlipCallbacks) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            // 0x180 is 256 | 128, written straight into the fragment slot when defaults bit 4 is
            // set.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.G(this_TecsTransactionResultFragmentV2) ? 256 : 128;
        }
        // 0x2db covers bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128, so the body is
        // bypassed only when all three slots read their low value, bit 0 is clear and
        // composerImpl.r() is true.
        if ((dirty & 0x2db) == 146 && composerImpl.r()) {
            composerImpl.w();
        } else {
            composerImpl.v0();
            // On a restart (bit 0 set) with composerImpl.X() false, summarySlipCallbacks keeps the
            // value the restart lambda passed in, which is already the resolved fallback; only its
            // slot is cleared.
            if ((changed & 1) != 0 && !composerImpl.X()) {
                composerImpl.w();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Falls back to the fragment's default callbacks when none were passed.
                summarySlipCallbacks = this_TecsTransactionResultFragmentV2.summaryCallbacks;
                // Clearing 0x70 drops the callbacks slot to 0, so StateContent computes that slot
                // itself through G instead of taking the 16 forced above.
                dirty &= ~0x70;
            }
            composerImpl.R();
            composerImpl.e(-483455358);
            vk2.a modifier = vk2.a.o;
            // Top arrangement with start alignment, so the header, the route content and the state
            // buttons stack in call order.
            qi2 measurePolicy = w10.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl);
            composerImpl.e(-1323940314);
            vn0 density = (vn0) composerImpl.f(g70.e_3);
            g42 layoutDirection = (g42) composerImpl.f(g70.k_2);
            it4 viewConfiguration = (it4) composerImpl.f(g70.o_2);
            r50.d_3.getClass();
            NodeConstructor constructor = r50.a.b_3;
            a40 skippableUpdate = ff.R(modifier);
            if (!(composerImpl.a_4 instanceof hh)) {
                uv.U();
                throw null;
            }
            composerImpl.q();
            if (composerImpl.L) {
                composerImpl.z(constructor);
            } else {
                composerImpl.A();
            }
            composerImpl.x = false;
            zc.c0(composerImpl, measurePolicy, r50.a.e_3);
            zc.c0(composerImpl, density, r50.a.d_3);
            zc.c0(composerImpl, layoutDirection, r50.a.f);
            n9.b(0, skippableUpdate, m9.d(composerImpl, viewConfiguration, r50.a.g, composerImpl), composerImpl, 2058660585,
                    -1163856341);
            // z10.a is what RouteContent receives as columnScope and passes on to the isles.
            z10 columnScope = z10.a;
            uv.j(0, composerImpl,
                    this_TecsTransactionResultFragmentV2.translations(composerImpl).get(TranslationKeys.PAYMENT_COMPLETED_HEADER));
            // State is the first parameter of both children, so its slot passes to each unchanged.
            int stateDirty = dirty & 0xe;
            // Flags are re-packed for RouteContent's order (state, fragment, columnScope,
            // receiver): the fragment slot 0x380 moves down 3 bits into 0x70 and up 3 bits into
            // 0x1c00, and columnScope is fixed at 0x180; a fragment slot of 256, for example,
            // becomes 32 and 2048.
            this_TecsTransactionResultFragmentV2.RouteContent(state, this_TecsTransactionResultFragmentV2, columnScope,
                    composerImpl, dirty >> 3 & 0x70 | stateDirty | 0x180 | dirty << 3 & 0x1c00);
            // StateContent has state, callbacks and fragment in the same slot positions as here,
            // so the three slots pass through without shifting.
            this_TecsTransactionResultFragmentV2.StateContent(state, summarySlipCallbacks, composerImpl,
                    dirty & 0x380 | (dirty & 0x70 | stateDirty));
            nr.d(composerImpl, false, false, true, false);
            composerImpl.Q(false);
        }
        // summarySlipCallbacks is reassigned above and so is not effectively final; a local class
        // may only capture effectively final variables, hence this copy.
        SummaryIsleCallbacks callbacks = summarySlipCallbacks;
        gb3 scope = composerImpl.T();
        if (scope != null) {
            final class ResultContentRestart extends Lambda implements zg1 {
                public ResultContentRestart() {
                    super(2);
                }

                @Override
                public final Object n0(Object o1, Object o2) {
                    w50 restartComposer = (w50) o1;
                    ((Number) o2).intValue();
                    // defaults goes back in unchanged, next to the callbacks already resolved on
                    // this pass.
                    TecsTransactionResultFragmentV2.ResultContent(this_TecsTransactionResultFragmentV2, state, callbacks,
                            restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new ResultContentRestart();
        }
    }

    /**
     * The same component injects the fragment first and then the view model returned by
     * getViewModel().
     */
    @Override
    public final void initViewModelBindings() {
        ((TecsTransactionResultV2Component) getComponent()).injectFragment(this);
        ((TecsTransactionResultV2Component) getComponent()).injectViewModel(getViewModel());
    }

    /**
     * Wraps the failure in an Isle laid out against parentColumnScope; the isle body is a
     * FailureIsleContent built from the failure, this fragment and the packed flags.
     */
    public final void FailureContent(TecsTransactionResultV2ViewModel.TransactionResultState.Failure failure,
            y10 parentColumnScope, w50 composer, int changed) {
        // Both checks throw before any composer work when an argument is null.
        Intrinsics.checkNotNullParameter(failure, "failure");
        Intrinsics.checkNotNullParameter(parentColumnScope, "parentColumnScope");
        x50 composerImpl = composer.p(-1281476001);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.G(failure) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.G(parentColumnScope) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // Slot 0x380 tracks this fragment: 256 or 128.
            dirty |= composerImpl.G(this) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.r()) {
            composerImpl.w();
        } else {
            // dirty & 0x70 keeps only the column scope slot, and 0x180 fills the slot of the
            // content lambda; the first argument is null here, while SuccessContent passes a
            // padded modifier and 0 as the last argument.
            Isles.Isle(null, parentColumnScope,
                    zc.B(composerImpl, -1680075782, new FailureIsleContent(failure, this, dirty)),
                    composerImpl, dirty & 0x70 | 0x180, 1);
        }
        gb3 scope = composerImpl.T();
        if (scope != null) {
            final class FailureContentRestart extends Lambda implements zg1 {
                public FailureContentRestart() {
                    super(2);
                }

                @Override
                public final Object n0(Object o1, Object o2) {
                    w50 restartComposer = (w50) o1;
                    ((Number) o2).intValue();
                    // The restart sets bit 0 and calls FailureContent on this fragment with the
                    // same failure and column scope.
                    int restartChanged = changed | 1;
                    TecsTransactionResultV2ViewModel.TransactionResultState.Failure failureState = failure;
                    y10 columnScope = parentColumnScope;
                    TecsTransactionResultFragmentV2.this.FailureContent(failureState, columnScope, restartComposer,
                            restartChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new FailureContentRestart();
        }
    }

    /**
     * Chooses the buttons for the state: try-again plus finish or back-to-menu on failure,
     * accounts plus back-to-menu on a success from the account list, a single finish button on any
     * other success, and nothing for Processing or any other state.
     */
    public final void StateContent(TecsTransactionResultV2ViewModel.TransactionResultState state,
            SummaryIsleCallbacks summaryIsleCallbacks, w50 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(summaryIsleCallbacks, "summaryIsleCallbacks");
        x50 composerImpl = composer.p(1072677000);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.G(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.G(summaryIsleCallbacks) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.G(this) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.r()) {
            composerImpl.w();
        } else {
            // Each composerImpl.e in this method is matched by exactly one composerImpl.Q(false):
            // the inner ones by the Q inside each branch, the outer one by the Q after the if
            // chain, so a new branch needs both.
            if (state instanceof TecsTransactionResultV2ViewModel.TransactionResultState.Failure) {
                composerImpl.e(-764066011);
                String btnTryAgain = translations(composerImpl).get(TranslationKeys.PAYMENT_COMPLETED_FAILURE_TRY_AGAIN);
                Translations provider;
                TranslationKeys keys;
                // fromAccountList picks the second button's text: back-to-menu when the payment
                // came from the account list, finish otherwise.
                if (((TecsTransactionResultV2ViewModel.TransactionResultState.Failure) state).fromAccountList) {
                    composerImpl.e(-764065779);
                    provider = translations(composerImpl);
                    keys = TranslationKeys.PAYMENT_COMPLETED_BACK_TO_MENU_BUTTON;
                } else {
                    composerImpl.e(-764065655);
                    provider = translations(composerImpl);
                    keys = TranslationKeys.PAYMENT_COMPLETED_FINISH_BUTTON;
                }
                String btnFinish = provider.get(keys);
                composerImpl.Q(false);
                // FailureCloseClick gets the state as well as the callbacks; TryAgainClick gets
                // only the callbacks.
                ButtonPairs.ButtonPair(btnTryAgain, btnFinish, new TryAgainClick(summaryIsleCallbacks),
                        new FailureCloseClick(state, summaryIsleCallbacks), composerImpl, 0, 0);
            } else if (state instanceof TecsTransactionResultV2ViewModel.TransactionResultState.Success) {
                composerImpl.e(-764065128);
                if (((TecsTransactionResultV2ViewModel.TransactionResultState.Success) state).fromAccountList) {
                    composerImpl.e(-764065083);
                    ButtonPairs.ButtonPair(translations(composerImpl).get(TranslationKeys.PAYMENT_COMPLETED_ACCOUNTS_BUTTON),
                            translations(composerImpl).get(TranslationKeys.PAYMENT_COMPLETED_BACK_TO_MENU_BUTTON),
                            new AccountsClick(summaryIsleCallbacks),
                            new BackToMenuClick(summaryIsleCallbacks), composerImpl, 0, 0);
                } else {
                    composerImpl.e(-764064570);
                    // Body of the bottom container: one ActionButton with the finish text; 0xb
                    // keeps bits 0, 1 and 3 of the second argument, and a value of 2 with
                    // innerComposer.r() true skips drawing.
                    final class StateContentLambda extends Lambda implements zg1 {
                        public StateContentLambda(int dirtyFlags) {
                            super(2);
                        }

                        @Override
                        public final Object n0(Object o1, Object o2) {
                            w50 innerComposer = (w50) o1;
                            if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.r()) {
                                innerComposer.w();
                            } else {
                                int stability = TecsTransactionResultFragmentV2.STABILITY;
                                Buttons.ActionButton(0, 5, innerComposer, null,
                                        TecsTransactionResultFragmentV2.this.translations(innerComposer)
                                        .get(TranslationKeys.PAYMENT_COMPLETED_FINISH_BUTTON),
                                        new FinishClickAction(summaryIsleCallbacks), false);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Only this single-button case goes through BottomContainer; the other
                    // branches call ButtonPair directly.
                    BottomContainers.BottomContainer(zc.B(composerImpl, 1746129434, new StateContentLambda(dirty)),
                            composerImpl, 6);
                }
                composerImpl.Q(false);
            } else {
                // Processing and any other state draw nothing here; the two cases differ only in
                // the number passed to composerImpl.e.
                composerImpl.e(Intrinsics.areEqual(state, TecsTransactionResultV2ViewModel.TransactionResultState.Processing.INSTANCE)
                        ? -764063986 : -764063961);
            }
            composerImpl.Q(false);
        }
        gb3 scope = composerImpl.T();
        if (scope != null) {
            final class StateContentRestart extends Lambda implements zg1 {
                public StateContentRestart() {
                    super(2);
                }

                @Override
                public final Object n0(Object o1, Object o2) {
                    w50 restartComposer = (w50) o1;
                    ((Number) o2).intValue();
                    int restartChanged = changed | 1;
                    TecsTransactionResultV2ViewModel.TransactionResultState resultState = state;
                    SummaryIsleCallbacks callbacks = summaryIsleCallbacks;
                    TecsTransactionResultFragmentV2.this.StateContent(resultState, callbacks, restartComposer, restartChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new StateContentRestart();
        }
    }

    /**
     * Picks the isle for the state: FailureContent or SuccessContent called on the fragment
     * argument, nothing otherwise; the receiver and this_TecsTransactionResultFragmentV2 are
     * separate arguments, and ResultContent passes the same fragment for both.
     */
    public final void RouteContent(TecsTransactionResultV2ViewModel.TransactionResultState state,
            TecsTransactionResultFragmentV2 this_TecsTransactionResultFragmentV2, y10 columnScope, w50 composer, int changed) {
        x50 composerImpl = composer.p(-1641914887);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.G(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.G(this_TecsTransactionResultFragmentV2) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.G(columnScope) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.r()) {
            composerImpl.w();
        } else {
            if (state instanceof TecsTransactionResultV2ViewModel.TransactionResultState.Failure) {
                composerImpl.e(1713343513);
                // Re-packed for the child's order (state, scope, fragment): the fragment slot 0x70
                // moves up into 0x380 and the scope slot 0x380 moves down into 0x70, so dirty = 4
                // | 32 | 256 gives 256 | 32; the state slot stays 0, so the child computes it for
                // the narrowed type.
                this_TecsTransactionResultFragmentV2.FailureContent(
                        (TecsTransactionResultV2ViewModel.TransactionResultState.Failure) state, columnScope, composerImpl,
                        dirty << 3 & 0x380 | dirty >> 3 & 0x70);
            } else if (state instanceof TecsTransactionResultV2ViewModel.TransactionResultState.Success) {
                composerImpl.e(1713343663);
                // Same re-packing as in the failure branch.
                this_TecsTransactionResultFragmentV2.SuccessContent(
                        (TecsTransactionResultV2ViewModel.TransactionResultState.Success) state, columnScope, composerImpl,
                        dirty << 3 & 0x380 | dirty >> 3 & 0x70);
            } else {
                composerImpl.e(Intrinsics.areEqual(state, TecsTransactionResultV2ViewModel.TransactionResultState.Processing.INSTANCE)
                        ? 1713343759 : 1713343814);
            }
            composerImpl.Q(false);
        }
        gb3 scope = composerImpl.T();
        if (scope != null) {
            final class RouteContentRestart extends Lambda implements zg1 {
                public RouteContentRestart() {
                    super(2);
                }

                @Override
                public final Object n0(Object o1, Object o2) {
                    w50 restartComposer = (w50) o1;
                    ((Number) o2).intValue();
                    TecsTransactionResultFragmentV2 fragment = TecsTransactionResultFragmentV2.this;
                    TecsTransactionResultV2ViewModel.TransactionResultState resultState = state;
                    TecsTransactionResultFragmentV2 target = this_TecsTransactionResultFragmentV2;
                    y10 scopeArgument = columnScope;
                    int restartChanged = changed | 1;
                    int stability = TecsTransactionResultFragmentV2.STABILITY;
                    // The restart calls back through this while keeping the original fragment
                    // argument and column scope, with bit 0 of changed set.
                    fragment.RouteContent(resultState, target, scopeArgument, restartComposer, restartChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RouteContentRestart();
        }
    }

    /**
     * Success isle: icon, header in the theme's successColor, translated body text, then the
     * amount row between two vertical spacers, all inside an Isle whose modifier is built from
     * Dimens.cardPadding.
     */
    public final void SuccessContent(TecsTransactionResultV2ViewModel.TransactionResultState.Success state,
            y10 parentColumnScope, w50 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(parentColumnScope, "parentColumnScope");
        x50 composerImpl = composer.p(-1351960623);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.G(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.G(parentColumnScope) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.G(this) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.r()) {
            composerImpl.w();
        } else {
            // dirty is assigned in more than one place, so it is not effectively final and cannot
            // be captured by the local class; this copy can.
            int capturedDirty = dirty;
            final class BodyContentLambda extends Lambda implements zg1 {
                public BodyContentLambda() {
                    super(2);
                }

                @Override
                public final Object n0(Object o1, Object o2) {
                    w50 innerComposer = (w50) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.r()) {
                        innerComposer.w();
                    } else {
                        SuccessIcons.SuccessIcon(innerComposer, 0);
                        int stability = TecsTransactionResultFragmentV2.STABILITY;
                        TecsTransactionResultFragmentV2 fragment = TecsTransactionResultFragmentV2.this;
                        Headers.HeaderText(fragment.translations(innerComposer).get(TranslationKeys.PAYMENT_COMPLETED_SUCCESS_HEADER),
                                ((AppColors) innerComposer.f(ColorLocals.localColors)).successColor(), innerComposer, 0);
                        ff.i(0, innerComposer, fragment.translations(innerComposer).get(TranslationKeys.PAYMENT_COMPLETED_SUCCESS_CONTENT));
                        Spacers.VerticalSpacer(innerComposer, 0);
                        // capturedDirty >> 3 & 0x70 moves this fragment's slot (0x380) into
                        // TopUpAmountSection's fragment slot, so 256 becomes 32; the amount slot
                        // stays 0, so TopUpAmountSection checks state.amount itself.
                        TecsTransactionResultFragmentV2.TopUpAmountSection(fragment, state.amount, innerComposer,
                                capturedDirty >> 3 & 0x70);
                        Spacers.VerticalSpacer(innerComposer, 0);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Flags as in FailureContent: the column scope slot plus 0x180 for the content lambda.
            Isles.Isle(zc.V(vk2.a.o, Dimens.cardPadding, 0.0F, 2), parentColumnScope,
                    zc.B(composerImpl, -1750560404, new BodyContentLambda()), composerImpl, dirty & 0x70 | 0x180, 0);
        }
        gb3 scope = composerImpl.T();
        if (scope != null) {
            final class SuccessContentRestart extends Lambda implements zg1 {
                public SuccessContentRestart() {
                    super(2);
                }

                @Override
                public final Object n0(Object o1, Object o2) {
                    w50 restartComposer = (w50) o1;
                    ((Number) o2).intValue();
                    int restartChanged = changed | 1;
                    TecsTransactionResultV2ViewModel.TransactionResultState.Success successState = state;
                    y10 columnScope = parentColumnScope;
                    TecsTransactionResultFragmentV2.this.SuccessContent(successState, columnScope, restartComposer,
                            restartChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new SuccessContentRestart();
        }
    }

    /**
     * Turns the fragment arguments into the first result state and passes the back action to
     * setBackAction.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TecsTransactionResultV2ViewModel vM = (TecsTransactionResultV2ViewModel) getViewModel();
        // Missing boolean arguments read as false, so a bundle without statusCorrect produces a
        // Failure.
        boolean fromAccountsList = requireArguments().getBoolean("fromAccountsList");
        String amountArgument = requireArguments().getString("amount");
        String amount;
        // Every dot becomes a comma and " PLN" is appended, so "12.50" becomes "12,50 PLN"; a
        // missing amount shows "-".
        if (amountArgument == null || (amount = amountArgument.replace(".", ",").concat(" PLN")) == null) {
            amount = "-";
        }
        boolean statusCorrect = requireArguments().getBoolean("statusCorrect");
        BaseBundle arguments = requireArguments();
        // Empty error texts are treated as missing.
        String errorTitle = arguments.getString("errorTitle", null);
        if (errorTitle == null || errorTitle.length() == 0) {
            errorTitle = null;
        }
        String errorContent = requireArguments().getString("errorContent", null);
        if (errorContent == null || errorContent.length() == 0) {
            errorContent = null;
        }
        // Exactly one state is stored, chosen by statusCorrect: Success carries the formatted
        // amount, Failure carries the two error texts, either of which may be null.
        MutableLiveData<TecsTransactionResultV2ViewModel.TransactionResultState> resultStatus = vM.resultStatus;
        if (statusCorrect) {
            resultStatus.setValue(new TecsTransactionResultV2ViewModel.TransactionResultState.Success(amount, fromAccountsList));
        } else {
            resultStatus.setValue(new TecsTransactionResultV2ViewModel.TransactionResultState.Failure(errorTitle, errorContent,
                    fromAccountsList));
        }
        // On back, the target is BILLING_ACCOUNTS when the current state has fromAccountList set
        // and DASHBOARD for any other state, Processing included.
        final class BackAction extends Lambda implements Function0 {
            public BackAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TecsTransactionResultV2ViewModel viewModel = (TecsTransactionResultV2ViewModel) TecsTransactionResultFragmentV2.this
                        .getViewModel();
                TecsTransactionResultV2ViewModel.TransactionResultState state = viewModel.resultStatus.getValue();
                MutableLiveData<TecsTransactionResultV2ViewModel.NavigationTarget> navigationTarget = viewModel.navigationTarget;
                Unit handled;
                if (state != null) {
                    // The nested conditional reads fromAccountList from whichever of Success or
                    // Failure the state is; any other type counts as false.
                    if (state instanceof TecsTransactionResultV2ViewModel.TransactionResultState.Success
                            ? ((TecsTransactionResultV2ViewModel.TransactionResultState.Success) state).fromAccountList
                            : state instanceof TecsTransactionResultV2ViewModel.TransactionResultState.Failure
                            ? ((TecsTransactionResultV2ViewModel.TransactionResultState.Failure) state).fromAccountList
                            : false) {
                        navigationTarget.setValue(TecsTransactionResultV2ViewModel.NavigationTarget.BILLING_ACCOUNTS);
                    } else {
                        navigationTarget.setValue(TecsTransactionResultV2ViewModel.NavigationTarget.DASHBOARD);
                    }
                    handled = Unit.INSTANCE;
                } else {
                    handled = null;
                }
                // handled is null only when resultStatus held no value, which also ends at
                // DASHBOARD.
                if (handled == null) {
                    navigationTarget.setValue(TecsTransactionResultV2ViewModel.NavigationTarget.DASHBOARD);
                }
                return Unit.INSTANCE;
            }
        }
        setBackAction(new BackAction());
    }

    /**
     * Returns a new ComposeView on each call, whose content puts ResultScreenContent for this
     * fragment inside ScreenContainer.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView composeView = new ComposeView(requireContext(), null, 6);
        final class ViewContent extends Lambda implements zg1 {
            public ViewContent() {
                super(2);
            }

            @Override
            public final Object n0(Object o1, Object o2) {
                w50 composer = (w50) o1;
                // Same 0xb test as the other content lambdas: a value of 2 with composer.r() true
                // skips building the content.
                if ((((Number) o2).intValue() & 0xb) == 2 && composer.r()) {
                    composer.w();
                } else {
                    TecsTransactionResultFragmentV2 fragment;
                    a40 content = zc.B(composer, -1688382592,
                            new ResultScreenContent(fragment = TecsTransactionResultFragmentV2.this));
                    int stability = TecsTransactionResultFragmentV2.STABILITY;
                    fragment.ScreenContainer(content, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
        composeView.setContent(zc.C(-1849417244, new ViewContent(), true));
        return composeView;
    }

    /**
     * On every resume, navigationTarget, this fragment and a new NavigationObserver are handed to
     * w2.K.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final class NavigationObserver extends Lambda implements Function1 {
            public NavigationObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                TecsTransactionResultV2ViewModel.NavigationTarget target = (TecsTransactionResultV2ViewModel.NavigationTarget) o1;
                // A null target throws before the switch.
                Intrinsics.checkNotNullParameter(target, "target");
                // Switching on ordinal ties this code to the enum's declaration order: 1 goes to
                // R.id.dashboard, 2 to R.id.tecsAmountSelection, 3 to R.id.accounts, and any other
                // ordinal does nothing, so reordering NavigationTarget changes the destinations.
                int ordinal = target.ordinal();
                BaseFragment fragment = TecsTransactionResultFragmentV2.this;
                on2 navController;
                int destinationId;
                // Resets the target and pops the back stack to the matching destination.
                switch (ordinal) {
                    case 1:
                        {
                            ((TecsTransactionResultV2ViewModel) fragment.getViewModel()).navigationTarget
                                    .setValue(TecsTransactionResultV2ViewModel.NavigationTarget.NONE);
                            navController = uv.J(fragment);
                            destinationId = R.id.dashboard;
                            navController.l(destinationId, false);
                            break;
                        }
                    case 2:
                        {
                            ((TecsTransactionResultV2ViewModel) fragment.getViewModel()).navigationTarget
                                    .setValue(TecsTransactionResultV2ViewModel.NavigationTarget.NONE);
                            navController = uv.J(fragment);
                            destinationId = R.id.tecsAmountSelection;
                            navController.l(destinationId, false);
                            break;
                        }
                    case 3:
                        {
                            ((TecsTransactionResultV2ViewModel) fragment.getViewModel()).navigationTarget
                                    .setValue(TecsTransactionResultV2ViewModel.NavigationTarget.NONE);
                            navController = uv.J(fragment);
                            destinationId = R.id.accounts;
                            navController.l(destinationId, false);
                            break;
                        }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
        w2.K(((TecsTransactionResultV2ViewModel) getViewModel()).navigationTarget, this, new NavigationObserver());
    }

    @Override
    public final boolean showsToolbar() {
        return true;
    }

    /**
     * Builds this screen's component by adding a TecsTransactionResultV2Module for this fragment
     * and its lifecycle to the parent ActivityComponent.
     */
    @Override
    public final Object createStateFlow() {
        ActivityComponent component = (ActivityComponent) getParentComponent();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return component.plus(new TecsTransactionResultV2Module(this, lifecycle));
    }

    /**
     * Returns the view model from getViewModel(), cast to TecsTransactionResultV2ViewModel.
     */
    @Override
    public final BaseComposeViewModel createViewModel() {
        return (TecsTransactionResultV2ViewModel) getViewModel();
    }

    /**
     * Button actions for the result screen; StateContent passes the instance to its click
     * handlers, and ResultContent falls back to summaryCallbacks when none is given.
     */
    public interface SummaryIsleCallbacks {
        void onAccountsClick();

        void onBackToMenu();

        void onFinish();

        void onRetry();
    }
}
