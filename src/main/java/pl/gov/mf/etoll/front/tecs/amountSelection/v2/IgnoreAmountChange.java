/*
 * Default amount-change callback that renderAmountInput uses when defaults bit 4 is set; it drops
 * its argument and returns unit.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.Fn1;
import lib.LambdaBase;
import lib.UnitValue;

public final class IgnoreAmountChange extends LambdaBase implements Fn1 {
    public static final IgnoreAmountChange INSTANCE = new IgnoreAmountChange();

    public IgnoreAmountChange() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
