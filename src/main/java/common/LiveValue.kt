/*
 * A MutableLiveData whose publish and update both call setValue, so they deliver synchronously and
 * must run on the main thread.
 */
package common

import androidx.lifecycle.MutableLiveData

/** A value screens observe. */
open class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun publish(value: T) = setValue(value)

    fun update(value: T) = setValue(value)
}
