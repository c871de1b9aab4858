/*
 * Lists the security configuration modes; the password screen passes the ordinal of SETTINGS as a
 * navigation argument.
 */
package pl.gov.mf.etoll.front.security.config.types;

import androidx.annotation.Keep;

public enum SecurityConfigurationType {
    @Keep
    NONE,
    @Keep
    REGISTRATION,
    @Keep
    SETTINGS,
    @Keep
    RESET_TO_UNLOCK;
}
