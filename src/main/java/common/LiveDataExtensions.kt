/*
 * Two small helpers: an observe that drops null values, and a rememberRipple that returns the
 * material ripple.
 */
package common

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the values that are not null. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, onValue: (T) -> Unit) {
    // value?.let keeps null emissions from reaching onValue, so callers can treat T as non-null.
    observe(owner) { value -> value?.let(onValue) }
}

/** The material ripple, under the name the screens ask for it. */
@Composable
fun rememberRipple(): Indication = ripple()
