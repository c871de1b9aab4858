// Stand-in for play-services-tasks: a task that is already complete with its result.
package com.google.android.gms.tasks

class Task<T>(private val result: T) {
    /**
     * Runs the listener at once on the calling thread, while Play services posts it to the main
     * thread.
     */
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> = apply { listener(result) }
}

abstract class CancellationToken {
    abstract val isCancellationRequested: Boolean
}
