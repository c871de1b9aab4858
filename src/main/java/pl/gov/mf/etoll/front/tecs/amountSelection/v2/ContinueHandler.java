/*
 * Adapts the input-done callback into a zero-argument function that runs it and returns unit;
 * renderAmountSection remembers one instance per distinct callback for the amount input.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.Fn0;
import lib.LambdaBase;
import lib.UnitValue;

public final class ContinueHandler extends LambdaBase implements Fn0 {
    public final Fn0<UnitValue> onContinue;

    public ContinueHandler(Fn0<UnitValue> onContinue) {
        super(0);
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke() {
        onContinue.invoke();
        return UnitValue.INSTANCE;
    }
}
