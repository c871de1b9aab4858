/*
 * Builds the screen behind the drawer. It holds the four content lambdas and the scaffold's flag
 * word. On each invoke, unless it skips, it wraps the top bar in a BottomDrawerTopBar and the
 * confirm, header and list contents in a BottomDrawerBody, each with the same flags. Both wrappers
 * go through composableLambda with their own fixed key and are handed to screenLayout.
 */
package pl.gov.mf.etoll.front.configvehicleselectionv2;

import shared.Callback2;
import shared.ComposableBlock;
import shared.ComposableLambdas;
import shared.LambdaBase;
import shared.ScreenLayouts;
import shared.UiComposer;
import shared.UnitValue;

/**
 * Screen behind the drawer: a top bar slot, plus a body slot that holds the confirm button, header
 * and list. All of them share showScaffold's flag word.
 */
public final class BottomDrawerHost extends LambdaBase implements Callback2 {
    public final Callback2<UiComposer, Integer, UnitValue> topBar;
    public final int flags;
    public final Callback2<UiComposer, Integer, UnitValue> confirmButton;
    public final Callback2<UiComposer, Integer, UnitValue> header;
    public final Callback2<UiComposer, Integer, UnitValue> list;

    /**
     * The wildcard types are cast to the exact types the fields hold; each lambda is only invoked
     * with a UiComposer and an Integer.
     */
    public BottomDrawerHost(Callback2<? super UiComposer, ? super Integer, UnitValue> topBarContent,
            int scaffoldFlags, Callback2<? super UiComposer, ? super Integer, UnitValue> confirmContent,
            Callback2<? super UiComposer, ? super Integer, UnitValue> headerContent,
            Callback2<? super UiComposer, ? super Integer, UnitValue> listContent) {
        super(2);
        topBar = (Callback2<UiComposer, Integer, UnitValue>) topBarContent;
        flags = scaffoldFlags;
        confirmButton = (Callback2<UiComposer, Integer, UnitValue>) confirmContent;
        header = (Callback2<UiComposer, Integer, UnitValue>) headerContent;
        list = (Callback2<UiComposer, Integer, UnitValue>) listContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Skips only when bit 0 is clear and this lambda's slot reads "unchanged".
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fields are copied into locals before the wrappers are built around them.
            Callback2<UiComposer, Integer, UnitValue> topBarContent = topBar;
            int scaffoldFlags = flags;
            // BottomDrawerTopBar takes the top bar's flags out of scaffoldFlags by shifting right
            // by 3 and masking with 0xe.
            ComposableBlock topBarBlock = ComposableLambdas.composableLambda(composer, -1889656160,
                    new BottomDrawerTopBar(scaffoldFlags, topBarContent));
            Callback2<UiComposer, Integer, UnitValue> confirmContent = confirmButton;
            Callback2<UiComposer, Integer, UnitValue> headerContent = header;
            Callback2<UiComposer, Integer, UnitValue> listContent = list;
            // 54 is 6 + 48, which gives both lambda arguments the value 0b11 used elsewhere for
            // omitted arguments.
            ScreenLayouts.screenLayout(topBarBlock, ComposableLambdas.composableLambda(composer, -126519953,
                    new BottomDrawerBody(scaffoldFlags, confirmContent, headerContent, listContent)), composer, 54);
        }
        return UnitValue.INSTANCE;
    }
}
