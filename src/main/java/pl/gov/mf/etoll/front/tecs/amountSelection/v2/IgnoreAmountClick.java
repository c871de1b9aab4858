/*
 * Default click callback that renderAmountButton uses when defaults bit 8 is set; it drops the
 * amount and returns unit.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.Fn1;
import lib.LambdaBase;
import lib.UnitValue;

public final class IgnoreAmountClick extends LambdaBase implements Fn1 {
    public static final IgnoreAmountClick INSTANCE = new IgnoreAmountClick();

    public IgnoreAmountClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
