/*
 * Initial value factory for the amount field's state: each call returns a new mutable state with
 * an empty FieldValue; renderAmountInput saves and restores that state through FieldValue.SAVER.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.FieldValue;
import lib.Fn0;
import lib.LambdaBase;
import lib.Values;

public final class DefaultEnteredValueFactory extends LambdaBase implements Fn0 {
    public static final DefaultEnteredValueFactory INSTANCE = new DefaultEnteredValueFactory();

    public DefaultEnteredValueFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Values.mutableStateOf(new FieldValue("", 0L, 6));
    }
}
