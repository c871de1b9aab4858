/*
 * Shows a ride type screen with two checkable cards, tolled and sent, and a continue button that
 * follows the view model's rideConfigData. C0 reads that state and reduces it to three booleans.
 * It wraps the top bar, each card and the footer in local lambdas, which
 * ConfigRideTypeSelectionContent places into ToolbarScaffold.a through ScaffoldContentBlock and
 * ToolbarShadowScaffold. Card and button callbacks are built from the view model and kept in the
 * composer's slots, so the same instance is reused until the view model changes. Each composable
 * sets a restart lambda that calls it again with bit 0 of its flags set.
 */
package pl.gov.mf.etoll.front.configridetypeselectionv2;


import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;
import common.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.gov.mf.etoll.translations.TranslationKeys;

import wxrvyn.CardClick;
import wxrvyn.EmptySlot;
import wxrvyn.LocalColors;
import wxrvyn.PrimaryButton;
import wxrvyn.RideConfigurationModel;
import wxrvyn.RideTypeCardBody;
import wxrvyn.RideTypeCardRestart;
import wxrvyn.RideTypeColors;
import wxrvyn.RideTypeComponent;
import wxrvyn.RideTypeComponentFactory;
import wxrvyn.RideTypeModule;
import wxrvyn.ScreenToolbar;
import wxrvyn.ToolbarScaffold;
import wxrvyn.aw1;
import wxrvyn.cw1;
import wxrvyn.ep;
import wxrvyn.g50;
import wxrvyn.gs4;
import wxrvyn.h21;
import wxrvyn.i33;
import wxrvyn.kv3;
import wxrvyn.mr;
import wxrvyn.n43;
import wxrvyn.nc5;
import wxrvyn.op4;
import wxrvyn.pa0;
import wxrvyn.pp4;
import wxrvyn.qa0;
import wxrvyn.qq;
import wxrvyn.r20;
import wxrvyn.un0;
import wxrvyn.uv4;
import wxrvyn.v9;
import wxrvyn.wx0;
import wxrvyn.zf2;

public final class ConfigRideTypeSelectionFragmentV2
        extends qq {

    public static final int RESERVED_INDEX = 0;

    @Override
    public final Object q0() {
        // The cast requires n0() to return a RideTypeComponentFactory, otherwise a
        // ClassCastException is thrown; the module receives both this fragment and its lifecycle.
        RideTypeComponentFactory component = (RideTypeComponentFactory) n0();
        Lifecycle lifecycle = getLifecycle();
        return component.n0(new RideTypeModule(this, lifecycle));
    }

    /**
     * Passes this fragment and then the view model from u0() to the RideTypeComponent returned by
     * r0(); both casts fail if r0() returns another type.
     */
    @Override
    public final void B0() {
        ((RideTypeComponent) r0()).U(this);
        ((RideTypeComponent) r0()).a0(u0());
    }

    @Override
    public final void C0(pa0 composer, int changed) {
        qa0 $composer = composer.p(-1421618162);
        int $changed;
        // Slot 0 (mask 0xE) holds this fragment's bits: when the caller left them zero, H(this)
        // chooses between 0x4 and 0x2, otherwise the caller's bits are kept.
        if ((changed & 0xE) == 0) {
            $changed = ($composer.H(this) ? 0x4 : 0x2) | changed;
        } else {
            $changed = changed;
        }
        // The body is skipped only when the masked flags are exactly 0x2 and r() is true. With
        // changed 0 and H(this) false, $changed is 0x2 and 0x2 & 0xB is 0x2; with H(this) true it
        // is 0x4, 0x4 & 0xB is 0x0, and the body runs.
        if (($changed & 0xB) == 0x2 && $composer.r()) {
            $composer.x();
        } else {
            // ui_state is read three times below; each read treats a null value or null data as
            // unchecked.
            final uv4 ui_state = h21.M(((ConfigRideTypeSelectionFragmentV2ViewModel) u0()).rideConfigData, $composer);

            nc5 tolledState = (nc5) ui_state.getValue();
            boolean continueValue = false;
            RideConfigurationModel.a.g tolledData;
            boolean tolledValue;
            // The w field is cast to RideConfigurationModel.a.g, whose x flag drives the tolled
            // card and whose y flag drives the sent card; a null state or null data gives false.
            if (tolledState != null && (tolledData = (RideConfigurationModel.a.g) tolledState.w) != null) {
                tolledValue = tolledData.x;
            } else {
                tolledValue = false;
            }
            nc5 sentState = (nc5) ui_state.getValue();
            RideConfigurationModel.a.g sentData;
            boolean sentValue;
            if (sentState != null && (sentData = (RideConfigurationModel.a.g) sentState.w) != null) {
                sentValue = sentData.y;
            } else {
                sentValue = false;
            }
            nc5 continueState = (nc5) ui_state.getValue();
            if (continueState != null) {
                RideConfigurationModel.a.g continueData = (RideConfigurationModel.a.g) continueState.w;
                // Continue becomes true when at least one flag is set: x false and y true gives
                // true, while both false or no data gives false.
                if (continueData != null && (continueData.x || continueData.y)) {
                    continueValue = true;
                }
            }

            // These are final copies so the local lambda classes below can capture them.
            final int changedFlags = $changed;
            final boolean isTolledChecked = tolledValue;
            final boolean isSentChecked = sentValue;
            final boolean canContinue = continueValue;

            // Draws ScreenToolbar with the translated title and a ToolbarNavigationAction built
            // from this fragment's nav controller; the constructor argument is not stored.
            final class TopBarContent extends Lambda implements aw1 {
                public TopBarContent(int flags) {
                    super(2);
                }

                @Override
                public final Object p0(Object o, Object o1) {
                    pa0 innerComposer = (pa0) o;
                    // Same skip rule as in C0: when the 0xB bits equal 0x2 and r() is true, only
                    // x() runs.
                    if ((((Number) o1).intValue() & 0xB) == 0x2 && innerComposer.r()) {
                        innerComposer.x();
                    } else {
                        ep fragment = ConfigRideTypeSelectionFragmentV2.this;
                        ScreenToolbar.a(
                                fragment.A0(innerComposer).b(
                                        TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_TITLE
                                ),
                                false,
                                new ToolbarNavigationAction(NavHostFragment.findNavController(fragment)),
                                innerComposer,
                                0,
                                2
                        );
                    }
                    return Unit.INSTANCE;
                }
            }

            // Body of the tolled card in the scaffold's content slot; it uses the isTolledChecked
            // value captured when C0 ran.
            final class TolledCardContent extends Lambda implements cw1 {
                public TolledCardContent() {
                    super(3);
                }

                @Override
                public final Object K(Object o, Object o1, Object o2) {
                    g50 scaffoldPadding = (g50) o;
                    pa0 innerComposer = (pa0) o1;
                    int innerChanged = ((Number) o2).intValue();
                    // A null receiver throws here before anything is drawn.
                    Intrinsics.checkNotNullParameter(scaffoldPadding, "$this$ConfigRideTypeDataScaffold");
                    // Skip test for a three-argument slot: 0x51 keeps bit 0 and bits 0x10 and 0x40
                    // of slot 1. ToolbarShadowScaffold passes 0x16 for an unchanged slot, and 0x16
                    // & 0x51 is 0x10; 0x26 gives 0x0, so the body runs.
                    if ((innerChanged & 0x51) == 0x10 && innerComposer.r()) {
                        innerComposer.x();
                    } else {
                        ConfigRideTypeSelectionFragmentV2 fragment = ConfigRideTypeSelectionFragmentV2.this;
                        String header = fragment.A0(innerComposer).b(TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_TOLLED_HEADER);
                        String content = fragment.A0(innerComposer).b(TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_TOLLED_CONTENT);
                        i33 cardModifier = h21.S(i33.a.o, 0.0F, Dimens.PADDING_PRIMARY, 0.0F, 0.0F, 13);
                        ConfigRideTypeSelectionFragmentV2ViewModel model = (ConfigRideTypeSelectionFragmentV2ViewModel) fragment.u0();
                        // The SelectTolledAction is rebuilt only when H(model) is true or the slot
                        // read by g() still holds the empty marker pa0.a.a. The new action is
                        // stored with C; otherwise the card keeps receiving the same callback.
                        innerComposer.e(1157296644);
                        boolean modelChanged = innerComposer.H(model);
                        Object action = innerComposer.g();
                        if (modelChanged || action == pa0.a.a) {
                            action = new SelectTolledAction(model);
                            innerComposer.C(action);
                        }
                        innerComposer.F();
                        zf2 onCheckStateChange = (zf2) action;
                        // defaultsChanged 0 keeps cardModifier; changedFlags << 15 & 0x70000 moves
                        // C0's slot 0 bits (0xE) up to 0x70000, so 0x4 becomes 0x20000.
                        ConfigRideTypeSelectionFragmentV2.RideTypeCard(ConfigRideTypeSelectionFragmentV2.this, cardModifier, header, content,
                                isTolledChecked, (Function0) onCheckStateChange, innerComposer, 0x70000 & changedFlags << 15, 0);
                    }
                    return Unit.INSTANCE;
                }
            }

            // Same structure as the tolled card, using the sent texts, isSentChecked and
            // SelectSentAction.
            final class SentCardContent extends Lambda implements cw1 {
                public SentCardContent() {
                    super(3);
                }

                @Override
                public final Object K(Object o, Object o1, Object o2) {
                    g50 scaffoldPadding = (g50) o;
                    pa0 innerComposer = (pa0) o1;
                    int innerChanged = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scaffoldPadding, "$this$ConfigRideTypeDataScaffold");
                    if ((innerChanged & 0x51) == 0x10 && innerComposer.r()) {
                        innerComposer.x();
                    } else {
                        ConfigRideTypeSelectionFragmentV2 fragment = ConfigRideTypeSelectionFragmentV2.this;
                        String header = fragment.A0(innerComposer).b(TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_SENT_HEADER);
                        String content = fragment.A0(innerComposer).b(TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_SENT_CONTENT);
                        boolean checked = isSentChecked;
                        ConfigRideTypeSelectionFragmentV2ViewModel model = (ConfigRideTypeSelectionFragmentV2ViewModel) fragment.u0();
                        innerComposer.e(1157296644);
                        boolean modelChanged = innerComposer.H(model);
                        Object action = innerComposer.g();
                        if (modelChanged || action == pa0.a.a) {
                            action = new SelectSentAction(model);
                            innerComposer.C(action);
                        }
                        innerComposer.F();
                        // With defaultsChanged 1, RideTypeCard replaces the null modifier with
                        // i33.a.o and marks slot 0 with 0x6, so this card gets no cardModifier.
                        ConfigRideTypeSelectionFragmentV2.RideTypeCard(fragment, null, header, content, checked, (Function0) action,
                                innerComposer, changedFlags << 15 & 0x70000, 1);
                    }
                    return Unit.INSTANCE;
                }
            }

            // Builds the continue button from the translated label, a cached ContinueAction and
            // canContinue; the constructor argument is not stored.
            final class FooterContent extends Lambda implements aw1 {
                public FooterContent(int flags) {
                    super(2);
                }

                @Override
                public final Object p0(Object o, Object o1) {
                    pa0 innerComposer = (pa0) o;
                    if ((((Number) o1).intValue() & 0xB) == 0x2 && innerComposer.r()) {
                        innerComposer.x();
                    } else {
                        ConfigRideTypeSelectionFragmentV2 fragment = ConfigRideTypeSelectionFragmentV2.this;
                        String label = fragment.A0(innerComposer).b(TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_CONTINUE);
                        ConfigRideTypeSelectionFragmentV2ViewModel model = (ConfigRideTypeSelectionFragmentV2ViewModel) fragment.u0();
                        innerComposer.e(1157296644);
                        boolean modelChanged = innerComposer.H(model);
                        Object action = innerComposer.g();
                        // ContinueAction is cached the same way as the card actions, keyed on the
                        // view model.
                        if (modelChanged || action == pa0.a.a) {
                            action = new ContinueAction(model);
                            innerComposer.C(action);
                        }
                        innerComposer.F();
                        zf2 onClick = (zf2) action;
                        PrimaryButton.a(
                                null,
                                label,
                                canContinue,
                                0L,
                                (Function0) onClick,
                                innerComposer,
                                0,
                                9
                        );
                    }
                    return Unit.INSTANCE;
                }
            }

            // 0xDB6 sets 0x6 in each of slots 0–3 (0x6, 0x30, 0x180, 0xC00), so
            // ConfigRideTypeSelectionContent never calls H on these lambdas, and their masked bits
            // give 0x492 on their own. The shift by 0xC with mask 0xE000 carries C0's slot 0 bits
            // up, so 0x4 becomes 0x4000.
            ConfigRideTypeSelectionContent(
                    wx0.f($composer, -1154598225, new TopBarContent($changed)),
                    wx0.f($composer, 1181741760, new TolledCardContent()),
                    wx0.f($composer, -904101055, new SentCardContent()),
                    wx0.f($composer, 1177807922, new FooterContent($changed)),
                    $composer,
                    $changed << 0xC & 0xE000 | 0xDB6
            );
        }
        // A restart lambda is stored in the d field only when U() returns a group.
        kv3 endRestartGroup = $composer.U();
        if (endRestartGroup != null) {
            // Recomposes this screen with the same arguments.
            final class RestartGroup extends Lambda implements aw1 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public final Object p0(Object o, Object o1) {
                    pa0 innerComposer = (pa0) o;
                    ((Number) o1).intValue();
                    // Setting bit 0 makes ($changed & 0xB) differ from 0x2, so the restarted call
                    // always runs the full body; for example, 0x2 | 0x1 gives 0x3.
                    int restartChanged = changed | 0x1;
                    ConfigRideTypeSelectionFragmentV2.this.C0(innerComposer, restartChanged);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new RestartGroup();
        }
    }

    /**
     * Draws one selectable card from a remembered interaction source, a CardClick that wraps
     * onCheckStateChange, and v9.h with the op4 shape c, RideTypeColors.E0() and RideTypeCardBody.
     * Each bit of defaultsChanged marks one parameter as defaulted: 0x1 modifier, 0x2 header, 0x4
     * content, 0x8 isChecked and 0x10 onCheckStateChange. Only modifier is given a replacement
     * value.
     */
    public static final void RideTypeCard(
            ConfigRideTypeSelectionFragmentV2 fragment,
            i33 modifier,
            String header,
            String content,
            boolean isChecked,
            Function0 onCheckStateChange,
            pa0 composer,
            int changed,
            int defaultsChanged
    ) {
        qa0 $composer = composer.p(-100220351);
        int defaultModifier = defaultsChanged & 0x1;
        int $changed;
        // A defaulted modifier gets a fixed 0x6 in slot 0, and H is not called for it.
        if (defaultModifier != 0) {
            $changed = changed | 0x6;
        } else if ((changed & 0xE) == 0) {
            $changed = ($composer.H(modifier) ? 0x4 : 0x2) | changed;
        } else {
            $changed = changed;
        }
        // Bits 0x2–0x10 only set their slot to 0x30, 0x180, 0xC00 or 0x6000; header, content,
        // isChecked and the callback are still used as passed.
        if ((defaultsChanged & 0x2) != 0) {
            $changed |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $changed |= $composer.H(header) ? 0x20 : 0x10;
        }
        if ((defaultsChanged & 0x4) != 0) {
            $changed |= 0x180;
        } else if ((changed & 0x380) == 0) {
            $changed |= $composer.H(content) ? 0x100 : 0x80;
        }
        if ((defaultsChanged & 0x8) != 0) {
            $changed |= 0xC00;
        } else if ((changed & 0x1C00) == 0) {
            $changed |= $composer.c(isChecked) ? 0x800 : 0x400;
        }
        if ((defaultsChanged & 0x10) != 0) {
            $changed |= 0x6000;
        } else if ((changed & 0xE000) == 0) {
            $changed |= $composer.H(onCheckStateChange) ? 0x4000 : 0x2000;
        }
        // 0x2492 is 0x2 in each of the five slots (0x2, 0x10, 0x80, 0x400, 0x2000) with bit 0
        // clear. A slot at 0x4 masks to 0 and runs the body, while 0x6 masks like 0x2, so
        // defaulted slots do not force the body to run.
        if (($changed & 0xB6DB) == 0x2492 && $composer.r()) {
            $composer.x();
        } else {
            // Substitutes the defaulted modifier; this reassigned value is also what the restart
            // lambda below receives.
            if (defaultModifier != 0) {
                modifier = i33.a.o;
            }
            // mr.a runs only when b0() returns the empty marker pa0.a.a; otherwise the stored
            // value is reused. The clickable modifier and RideTypeCardBody therefore share one
            // interaction source across recompositions.
            $composer.e(-492369756);
            Object value = $composer.b0();
            EmptySlot empty = pa0.a.a;
            Object remembered = value == empty ? mr.a($composer) : value;
            $composer.R(false);
            n43 interactionSource = (n43) remembered;
            i33 paddedModifier = h21.S(gs4.h(modifier), 0.0F, 0.0F, 0.0F, Dimens.PADDING_PRIMARY, 7);
            $composer.e(1157296644);
            boolean callbackChanged = $composer.H(onCheckStateChange);
            Object onClick = $composer.b0();
            // CardClick is rebuilt only when H(onCheckStateChange) is true or the slot is empty,
            // and it is stored with J0, so an unchanged callback keeps the same click handler.
            if (callbackChanged || onClick == empty) {
                onClick = new CardClick(onCheckStateChange);
                $composer.J0(onClick);
            }
            $composer.R(false);
            // r20.c receives paddedModifier, the shared interaction source and the cached handler.
            i33 clickableModifier = r20.c(28, null, interactionSource, paddedModifier, null, (Function0) onClick, false);
            un0 shape = ((op4) $composer.f(pp4.a_4)).c;
            float padding = Dimens.CARD_ELEVATION;
            v9.h(
                    clickableModifier,
                    shape,
                    ((RideTypeColors) $composer.f(LocalColors.a)).E0(),
                    padding,
                    wx0.f($composer, -484717442, new RideTypeCardBody(content, $changed, header, isChecked, onCheckStateChange, interactionSource)),
                    $composer,
                    1572864,
                    24
            );
        }
        kv3 endRestartGroup = $composer.U();
        if (endRestartGroup != null) {
            // Receives the original changed and defaultsChanged rather than $changed. The modifier
            // may already be i33.a.o, and bit 0 of defaultsChanged makes the next call replace it
            // again.
            endRestartGroup.d = new RideTypeCardRestart(fragment, modifier, header, content, isChecked, onCheckStateChange, changed, defaultsChanged);
        }
    }

    /**
     * Places the top bar, the two cards and the footer inside ToolbarScaffold.a. The four lambdas use slots
     * 0–3, with masks 0xE, 0x70, 0x380 and 0x1C00.
     */
    public final void ConfigRideTypeSelectionContent(
            aw1<? super pa0, ? super Integer, Unit> topbar,
            cw1<? super g50, ? super pa0, ? super Integer, Unit> isTolledContent,
            cw1<? super g50, ? super pa0, ? super Integer, Unit> isSentContent,
            aw1<? super pa0, ? super Integer, Unit> footer,
            pa0 composer,
            int changed
    ) {
        qa0 $composer = composer.p(519602904);
        int $changed;
        if ((changed & 0xE) == 0) {
            $changed = ($composer.H(topbar) ? 0x4 : 0x2) | changed;
        } else {
            $changed = changed;
        }
        if ((changed & 0x70) == 0) {
            $changed |= $composer.H(isTolledContent) ? 0x20 : 0x10;
        }
        if ((changed & 0x380) == 0) {
            $changed |= $composer.H(isSentContent) ? 0x100 : 0x80;
        }
        if ((changed & 0x1C00) == 0) {
            $changed |= $composer.H(footer) ? 0x800 : 0x400;
        }
        // 0x492 means slots 0–3 all masked to 0x2 with bit 0 clear; with C0's argument this always
        // holds, so r() alone decides.
        if (($changed & 0x16DB) == 0x492 && $composer.r()) {
            $composer.x();
        } else {
            // Passes the full $changed to both wrappers, which each cut out the slot of the lambda
            // they call: slot 0 for topbar, and slots 1–3 for the two cards and the footer.
            ToolbarScaffold.a(
                    wx0.f($composer, 1878676029, new ScaffoldContentBlock($changed, topbar)),
                    wx0.f($composer, 686273230, new ToolbarShadowScaffold(footer, $changed, isTolledContent, isSentContent)),
                    $composer, 54);
        }
        kv3 endRestartGroup = $composer.U();
        if (endRestartGroup != null) {
            // Recomposes this content with the same arguments.
            final class ContentRestartGroup extends Lambda implements aw1 {
                public ContentRestartGroup() {
                    super(2);
                }

                @Override
                public final Object p0(Object o, Object o1) {
                    pa0 innerComposer = (pa0) o;
                    ((Number) o1).intValue();
                    ConfigRideTypeSelectionFragmentV2 fragment = ConfigRideTypeSelectionFragmentV2.this;
                    // As in C0, bit 0 stops the 0x16DB test from matching 0x492, so the restart
                    // always runs the body.
                    int restartChanged = changed | 0x1;
                    fragment.ConfigRideTypeSelectionContent(
                            topbar,
                            isTolledContent,
                            isSentContent,
                            footer,
                            innerComposer,
                            restartChanged
                    );
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new ContentRestartGroup();
        }
    }
}
