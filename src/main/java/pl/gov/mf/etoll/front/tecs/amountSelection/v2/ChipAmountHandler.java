/*
 * Forwards the tapped chip's AmountEntry to the selection callback and returns unit;
 * renderAmountChips remembers one instance per chip for each distinct callback and passes it on as
 * the button's click callback.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.AmountEntry;
import lib.Fn1;
import lib.LambdaBase;
import lib.UnitValue;

public final class ChipAmountHandler extends LambdaBase implements Fn1 {
    public final Fn1<AmountEntry, UnitValue> onAmountSelected;

    public ChipAmountHandler(Fn1<? super AmountEntry, UnitValue> onAmountSelected) {
        super(1);
        this.onAmountSelected = (Fn1<AmountEntry, UnitValue>) onAmountSelected;
    }

    @Override
    public final Object invoke(Object value) {
        // Anything other than an AmountEntry fails here with ClassCastException.
        AmountEntry amount = (AmountEntry) value;
        onAmountSelected.invoke(amount);
        return UnitValue.INSTANCE;
    }
}
