/*
 * Lists account priority levels, each holding a fixed lowercase text code in its public code
 * field, from zero balance down to unknown.
 */
package pl.gov.mf.etoll.core.model;

import androidx.annotation.Keep;

public enum CoreAccountPriorityType {
    @Keep ZERO_BALANCE("zerobalance"),
    @Keep LOW_BALANCE("lowbalance"),
    @Keep FAULT("fault"),
    @Keep WARNING("warning"),
    @Keep INFO("info"),
    @Keep UNKNOWN("unknown");

    public final String code;

    CoreAccountPriorityType(String code) {
        this.code = code;
    }
}
