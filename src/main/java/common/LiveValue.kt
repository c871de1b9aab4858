package common

import androidx.lifecycle.MutableLiveData

/** A value screens observe. */
open class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
