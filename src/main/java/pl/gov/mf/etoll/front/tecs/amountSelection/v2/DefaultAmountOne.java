/*
 * Initial value factory for renderAmountInput's display state: each call returns a new mutable
 * state holding an entry with time 0, an empty value and manual set to false.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.AmountEntry;
import lib.Fn0;
import lib.LambdaBase;
import lib.Values;

public final class DefaultAmountOne extends LambdaBase implements Fn0 {
    public static final DefaultAmountOne INSTANCE = new DefaultAmountOne();

    public DefaultAmountOne() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Values.mutableStateOf(new AmountEntry(0L, "", false));
    }
}
