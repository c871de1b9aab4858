package wxrvyn

import kotlinx.coroutines.CoroutineScope

/** Kotlin's CoroutineScope under the app's name. */
interface lf0 : CoroutineScope
