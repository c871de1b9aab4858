/*
 * Writes debug log lines tagged with a class's simple name, and exposes the fragment manager's
 * logging check.
 */
package common

import android.util.Log

/** Debug logging under a class's name. */
class DebugLog private constructor(private val tag: String) {
    /**
     * An omitted message logs an empty line under the tag.
     */
    fun log(message: String = "") {
        Log.d(tag, message)
    }

    companion object {
        @JvmStatic
        fun forClass(cls: Class<*>) = DebugLog(cls.simpleName)

        /** Whether the fragment manager logs at [level]. */
        @JvmStatic
        fun isLoggable(level: Int) = androidx.fragment.app.FragmentManager.isLoggingEnabled(level)
    }
}
