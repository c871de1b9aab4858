/*
 * Three heat levels, declared from cold to critical, so ordinals rise with heat.
 */
package pl.gov.mf.mobile.utils;

import androidx.annotation.Keep;

public enum OverheatStatus {
    @Keep COLD,
    @Keep WARNING,
    @Keep CRITICAL
}
