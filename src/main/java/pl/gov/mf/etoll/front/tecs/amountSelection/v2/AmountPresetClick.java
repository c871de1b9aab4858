/*
 * Zero-argument click action for a preset chip: it binds one AmountEntry to a one-argument
 * callback, so the outlined button can call it without arguments and still deliver the chip's
 * amount. renderAmountButton creates a new instance each time it runs.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.AmountEntry;
import lib.Fn0;
import lib.Fn1;
import lib.LambdaBase;
import lib.UnitValue;

public final class AmountPresetClick extends LambdaBase implements Fn0 {
    public final Fn1<AmountEntry, UnitValue> onClick;
    public final AmountEntry amount;

    /**
     * The cast only narrows the static type of the stored callback.
     */
    public AmountPresetClick(Fn1<? super AmountEntry, UnitValue> onClick, AmountEntry amount) {
        super(0);
        this.onClick = (Fn1<AmountEntry, UnitValue>) onClick;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(amount);
        return UnitValue.INSTANCE;
    }
}
