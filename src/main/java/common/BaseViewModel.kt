package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The root of the app's view models. */
abstract class BaseViewModel : ViewModel() {
    /** Where the view model's work runs while it lives. */
    val scope: CoroutineScope get() = viewModelScope

    /** Runs [block] on the main thread while the view model lives. */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
}
