/*
 * Lists every stored setting with its default as text. SettingsStore keeps each value under its
 * constant's name, so renaming a constant loses its stored value. Flags are stored as "true" or
 * "false".
 */
package pl.gov.mf.etoll.storage.settings

/** The stored settings and state, each with the value it has before anything is written. */
enum class Settings(val defaultValue: String) {
    /** Code of the language the user chose; empty until the first choice. */
    SELECTED_LANGUAGE(""),
    /**
     * Flags are read through readBoolean, where any text other than "true" (in any case) counts as
     * false.
     */
    REGULATIONS_ACCEPTED("false"),
    /** The device has been through registration. */
    REGISTERED("false"),
    SKIP_DRIVER_WARNING("false"),
    /**
     * Empty until registration. The accounts and configuration requests send it as it stands.
     */
    BUSINESS_NUMBER(""),
    OVERLAY_INFO_SHOWN("false"),
    /** The PIN that unlocks the app and the password that resets it; security is on while both are set. */
    PIN(""),
    PASSWORD(""),
    /** The app waits on the unlock screen for the PIN. */
    IS_LOCKED("false"),
    IS_BIOMETRIC_AUTH_ON("false"),
    /** The app mode the user chose (an AppMode name); empty: the device's. */
    APP_MODE(""),
    /** The app's bubble over other apps while it runs in the background. */
    SHOW_BUBBLE("true"),
    /** The running or last ride's start and end, in milliseconds; empty before a ride starts, end empty while it runs. */
    RIDE_START_TIMESTAMP(""),
    RIDE_END_TIMESTAMP(""),
    /** The last ride's data was found corrupted; its summary says it cannot be continued. */
    RIDE_CORRUPTED_BY_CRM("false"),
    /** The configured ride's sent rides (SentLists as JSON); empty: none. */
    SENT_RIDES(""),
    /** The configured ride (RideConfiguration as JSON); empty: none. */
    RIDE_CONFIGURATION(""),
    /** The ended rides' records that the server does not have yet (a JSON list). */
    RIDES_TO_SEND("[]"),
}
