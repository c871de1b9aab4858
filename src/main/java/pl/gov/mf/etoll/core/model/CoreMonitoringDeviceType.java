/*
 * Pairs each monitoring device kind with its text code; APP's code is mobile rather than its own
 * name.
 */
package pl.gov.mf.etoll.core.model;

import androidx.annotation.Keep;

public enum CoreMonitoringDeviceType {
    @Keep ZSL("zsl"),
    @Keep APP("mobile");

    public final String code;

    CoreMonitoringDeviceType(String code) {
        this.code = code;
    }
}
