/*
 * An Rx mapper that, for selector 0, records in SystemsLoading that the systems are loaded and
 * emits true whatever the result holds.
 */
package common

import io.reactivex.functions.Function

/** Maps a loading result: 0, the systems' configuration arrived, so the systems count as loaded. */
class LoadSystemsMapper(private val selector: Int) : Function<Any, Boolean> {
    /**
     * Any other selector throws IllegalArgumentException, which Rx passes downstream as an error.
     */
    override fun apply(result: Any): Boolean = when (selector) {
        0 -> {
            SystemsLoading.systemsLoaded = true
            true
        }
        else -> throw IllegalArgumentException("selector $selector")
    }
}
