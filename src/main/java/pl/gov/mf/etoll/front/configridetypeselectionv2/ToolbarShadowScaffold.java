/*
 * Lays out the scaffold body for the ride type screen. Inside scaffoldPadding's modifier it opens
 * a layout measured by kv.c with top-start alignment, then a column (Arrangement top, Alignment
 * start) holding the two card lambdas. ToolbarShadowView is added after the column, and footer is
 * called last. flags is ConfigRideTypeSelectionContent's $changed: each lambda gets its own
 * three-bit slot shifted to the position it reads, and the cards also get 0x6 for the column scope
 * argument. The e(...) calls and the closing F/G sequences must stay paired in this order.
 */
package pl.gov.mf.etoll.front.configridetypeselectionv2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wxrvyn.ComposableSingletons;
import wxrvyn.DensitySetter;
import wxrvyn.LayoutDirectionSetter;
import wxrvyn.MeasurePolicySetter;
import wxrvyn.NodeConstructor;
import wxrvyn.ToolbarShadowView;
import wxrvyn.ViewConfigurationSetter;
import wxrvyn.aw1;
import wxrvyn.cj;
import wxrvyn.cw1;
import wxrvyn.dw0;
import wxrvyn.e50;
import wxrvyn.g50;
import wxrvyn.ge;
import wxrvyn.gk5;
import wxrvyn.h21;
import wxrvyn.i11;
import wxrvyn.i33;
import wxrvyn.is;
import wxrvyn.iv;
import wxrvyn.ka0;
import wxrvyn.kv;
import wxrvyn.l70;
import wxrvyn.mr;
import wxrvyn.p7;
import wxrvyn.pa0;
import wxrvyn.pg;
import wxrvyn.sw4;
import wxrvyn.t82;
import wxrvyn.tb0;
import wxrvyn.u03;
import wxrvyn.v60;
import wxrvyn.xj2;

public final class ToolbarShadowScaffold
        extends Lambda
        implements cw1 {

    public final aw1<pa0, Integer, Unit> footer;

    /**
     * Slots 0x70, 0x380 and 0x1C00 of flags belong to the tolled card, the sent card and the
     * footer.
     */
    public final int flags;

    public final cw1<g50, pa0, Integer, Unit> firstContent;

    public final cw1<g50, pa0, Integer, Unit> secondContent;

    public ToolbarShadowScaffold(
            aw1<? super pa0, ? super Integer, Unit> footer,
            int flags,
            cw1<? super g50, ? super pa0, ? super Integer, Unit> firstContent,
            cw1<? super g50, ? super pa0, ? super Integer, Unit> secondContent
    ) {
        super(3);
        this.footer = (aw1<pa0, Integer, Unit>) footer;
        this.flags = flags;
        this.firstContent = (cw1<g50, pa0, Integer, Unit>) firstContent;
        this.secondContent = (cw1<g50, pa0, Integer, Unit>) secondContent;
    }

    @Override
    public final Object K(Object o, Object o1, Object o2) {
        g50 scaffoldPadding = (g50) o;
        pa0 composer2 = (pa0) o1;
        int changed = ((Number) o2).intValue();
        // A null scaffoldPadding throws before any layout starts.
        Intrinsics.checkNotNullParameter(scaffoldPadding, "$this$ScaffoldWrapperWithToolbarShadow");
        // Slot 0 holds scaffoldPadding's bits, filled from H(scaffoldPadding) when the caller left
        // them zero.
        int changedModifier = (changed & 0xE) == 0 ? changed | (composer2.H(scaffoldPadding) ? 0x4 : 0x2) : changed;
        // 18 is 0x12. 0x5B keeps bit 0, bits 0x2 and 0x8 of slot 0, and bits 0x10 and 0x40 of slot
        // 1, so the body is skipped only when both slots report 0x2, bit 0 is clear and r() is
        // true.
        if ((changedModifier & 0x5B) == 18 && composer2.r()) {
            composer2.x();
        } else {
            i33.a companion = i33.a.o;
            i33 modifier2 = scaffoldPadding.a(companion, true);
            composer2.e(733328855);
            // The density, layout direction and view configuration read here are read again from
            // the same keys for the column below.
            u03 boxMeasure = kv.c(Alignment.Companion.getTopStart(), false, composer2);
            composer2.e(-1323940314);
            sw4 densityKey = tb0.e_3;
            i11 density = (i11) composer2.f(densityKey);
            sw4 layoutDirectionKey = tb0.k_2;
            xj2 layoutDirection = (xj2) composer2.f(layoutDirectionKey);
            sw4 viewConfigurationKey = tb0.o_2;
            gk5 viewConfiguration = (gk5) composer2.f(viewConfigurationKey);
            ka0.d_3.getClass();
            NodeConstructor nodeFactory = ka0.a.b_3;
            l70 boxContent = h21.I(modifier2);
            // When t() is not a cj, pg.y() is called, and throw null raises a NullPointerException
            // if that call returns.
            if (!(composer2.t() instanceof cj)) {
                pg.y();
                throw null;
            }
            composer2.q();
            if (composer2.m()) {
                composer2.A(nodeFactory);
            } else {
                composer2.B();
            }
            composer2.s();
            MeasurePolicySetter setMeasurePolicy = ka0.a.e_3;
            // The measure policy, density, layout direction and view configuration are applied
            // with t82.q and ge.e in this order; v60.e repeats the same four setters for the
            // column.
            t82.q(composer2, boxMeasure, setMeasurePolicy);
            DensitySetter setDensity = ka0.a.d_3;
            t82.q(composer2, density, setDensity);
            LayoutDirectionSetter setLayoutDirection = ka0.a.f;
            t82.q(composer2, layoutDirection, setLayoutDirection);
            ViewConfigurationSetter setViewConfiguration = ka0.a.g;
            mr.b(0, boxContent, ge.e(composer2, viewConfiguration, setViewConfiguration, composer2), composer2, 2058660585, -2137368960);
            i33 columnModifierExt = dw0.b0(companion, dw0.M(composer2));
            composer2.e(-483455358);
            u03 columnPolicy = e50.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2);
            composer2.e(-1323940314);
            i11 density2 = (i11) composer2.f(densityKey);
            xj2 layoutDirection2 = (xj2) composer2.f(layoutDirectionKey);
            gk5 viewConfiguration2 = (gk5) composer2.f(viewConfigurationKey);
            l70 columnContent = h21.I(columnModifierExt);
            if (!(composer2.t() instanceof cj)) {
                pg.y();
                throw null;
            }
            composer2.q();
            if (composer2.m()) {
                composer2.A(nodeFactory);
            } else {
                composer2.B();
            }
            mr.b(0, columnContent, v60.e(composer2, composer2, columnPolicy, setMeasurePolicy, composer2, density2, setDensity, composer2,
                    layoutDirection2, setLayoutDirection, composer2, viewConfiguration2, setViewConfiguration, composer2), composer2, 2058660585, -1163856341);
            ComposableSingletons columnScope = ComposableSingletons.a;
            int contentFlags = flags;
            // Slot 1 stays at 0x70 and 0x6 fills slot 0 for the column scope. Flags 0x492 give
            // 0x16; flags 0x4A2 give 0x26, which fails TolledCardContent's 0x51 test, so the card
            // is redrawn.
            Integer firstChanged = contentFlags & 0x70 | 0x6;
            firstContent.K(columnScope, composer2, firstChanged);
            // Slot 2 (0x380) moves down to 0x70: flags 0x492 shift to 0x92, keep 0x10 and give
            // 0x16.
            Integer secondChanged = contentFlags >> 0x3 & 0x70 | 0x6;
            secondContent.K(columnScope, composer2, secondChanged);
            // These closing calls come after both cards and before ToolbarShadowView, so the
            // shadow is added after the column; the second sequence below follows the shadow and
            // comes before footer.
            composer2.F();
            composer2.F();
            composer2.G();
            composer2.F();
            composer2.F();
            is shadowAlignment = p7.a.f;
            ToolbarShadowView.a(
                    new iv(shadowAlignment),
                    null,
                    composer2,
                    0,
                    2
            );
            composer2.F();
            composer2.F();
            composer2.G();
            composer2.F();
            composer2.F();
            // Slot 3 (0x1C00) moves down to 0xE: flags 0x492 give 0x2, which FooterContent's 0xB
            // test treats as unchanged.
            Integer footerChanged = contentFlags >> 0x9 & 0xE;
            footer.p0(composer2, footerChanged);
        }
        return Unit.INSTANCE;
    }
}
