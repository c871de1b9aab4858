/*
 * Names four ordered keys for amount options, from lowest to highest.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection;

import androidx.annotation.Keep;

public enum AmountOrderKey {
    @Keep LOWEST,
    @Keep LOW_MIDDLE,
    @Keep HIGH_MIDDLE,
    @Keep HIGHEST
}
