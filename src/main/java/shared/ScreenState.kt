package shared

/** What a screen shows: its content, a loading indicator while [loading], or the [error] it failed with. */
class ScreenState(val error: Throwable? = null, val loading: Boolean = false) {
    /** The call with Kotlin's default arguments as the decompiled screens write it: bit 0 of [defaults] drops [error]. */
    constructor(error: Throwable?, defaults: Int) : this(error.takeIf { (defaults and 1) == 0 })
}
