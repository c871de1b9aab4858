/*
 * Operations a password confirmation can carry out; the ordinal travels in the fragment's
 * "confirmationType" argument.
 */
package pl.gov.mf.etoll.front.security.confirmwithpassword.types;

import androidx.annotation.Keep;

public enum ConfirmWithPasswordOperationType {
    @Keep
    NONE,
    @Keep
    PIN_RESET,
    @Keep
    SECURITY_SWITCHING_OFF
}
