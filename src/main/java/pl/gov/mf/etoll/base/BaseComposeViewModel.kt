package pl.gov.mf.etoll.base

import androidx.lifecycle.viewModelScope
import common.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A Compose screen's view model: work that may block runs off the main thread. */
abstract class BaseComposeViewModel : BaseViewModel() {
    fun runInBackground(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    /** Loads what the screen shows again; a view model with data to load overrides it. */
    open fun refresh() {}
}
