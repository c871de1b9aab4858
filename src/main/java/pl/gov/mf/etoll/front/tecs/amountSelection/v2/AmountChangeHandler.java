/*
 * Wraps an amount-change callback as a one-argument function that passes each AmountEntry on and
 * returns unit; renderAmountSection remembers one instance per distinct callback and hands it to
 * renderAmountInput.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.AmountEntry;
import lib.Fn1;
import lib.LambdaBase;
import lib.UnitValue;

public final class AmountChangeHandler extends LambdaBase implements Fn1 {
    public final Fn1<AmountEntry, UnitValue> onAmountChange;

    public AmountChangeHandler(Fn1<? super AmountEntry, UnitValue> onAmountChange) {
        super(1);
        // The cast only narrows the static type; entries are passed through unchanged.
        this.onAmountChange = (Fn1<AmountEntry, UnitValue>) onAmountChange;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not an AmountEntry fails here with ClassCastException.
        AmountEntry amount = (AmountEntry) value;
        onAmountChange.invoke(amount);
        return UnitValue.INSTANCE;
    }
}
