/*
 * Adapts a no-argument callback to the one-argument keyboard Done action. The scope argument is
 * ignored, onDone runs, and UnitValue is returned.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.Fn0;
import lib.Fn1;
import lib.LambdaBase;
import lib.UnitValue;

/** The amount field's Done key: the input is done. */
public final class AmountDoneAction extends LambdaBase implements Fn1 {
    private final Fn0<UnitValue> onDone;

    public AmountDoneAction(Fn0<UnitValue> onDone) {
        super(1);
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object keyboardActionScope) {
        onDone.invoke();
        return UnitValue.INSTANCE;
    }
}
