/*
 * A process-wide flag; it is volatile, so a write on one thread reaches readers on other threads.
 */
package common

/** Whether the systems' configuration has been loaded in this process. */
object SystemsLoading {
    @JvmStatic
    @Volatile
    var systemsLoaded = false
}
