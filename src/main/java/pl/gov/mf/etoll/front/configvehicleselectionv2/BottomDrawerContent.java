/*
 * Forwards the drawer's content to the drawer body. When the composer can skip and the changed
 * flags show nothing new, it jumps to the group's end. Otherwise it takes the body's flags out of
 * the flag word given at construction and invokes the body with them.
 */
package pl.gov.mf.etoll.front.configvehicleselectionv2;

import shared.Callback2;
import shared.Callback3;
import shared.ContentLocals;
import shared.LambdaBase;
import shared.LocalValueKey;
import shared.UiComposer;
import shared.UnitValue;

/**
 * Drawer content that forwards to the drawer body, whose flags are taken from showScaffold's dirty
 * word.
 */
public final class BottomDrawerContent extends LambdaBase implements Callback3 {
    public final Callback2<UiComposer, Integer, UnitValue> drawerBody;
    public final int drawerFlags;

    /**
     * flags is the scaffold's flag word; body is invoked with a UiComposer and an Integer.
     */
    public BottomDrawerContent(int flags, Callback2 body) {
        super(3);
        drawerBody = body;
        drawerFlags = flags;
    }

    @Override
    public final Object invoke(Object drawerScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // 0x51 tests bits 0, 4 and 6, and the result must be exactly bit 4. A changed value of 16
        // can skip, while 17 (bit 0 set) or 80 (bit 6 set) always draws.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LocalValueKey contentLocal = ContentLocals.CONTENT_LOCAL;
            // The body's slot sits in bits 13-15 of showScaffold's flags; `>> 12 & 0xe` moves it
            // to bits 1-3. For example, 8192 becomes 2.
            Integer bodyFlags = drawerFlags >> 12 & 0xe;
            drawerBody.invoke(composer, bodyFlags);
        }
        // The same Unit value is returned on both paths.
        return UnitValue.INSTANCE;
    }
}
