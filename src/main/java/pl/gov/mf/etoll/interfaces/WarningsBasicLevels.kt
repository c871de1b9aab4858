package pl.gov.mf.etoll.interfaces

/** How well a monitored part of the device (battery, GPS, data) serves the app: good, worrying, failing, unknown. */
enum class WarningsBasicLevels { GREEN, YELLOW, RED, UNKNOWN }
