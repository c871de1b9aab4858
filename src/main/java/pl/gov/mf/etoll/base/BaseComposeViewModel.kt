package pl.gov.mf.etoll.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.TranslationKeysState
import common.TranslationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wxrvyn.xp3

/**
 * A Compose screen's view model: work that may block runs off the main thread; the screen tells it when it resumes
 * and asks it which texts it shows.
 */
abstract class BaseComposeViewModel(val savedStateHandle: xp3? = null) : BaseViewModel() {
    constructor(savedStateHandle: SavedStateHandle) : this(xp3(savedStateHandle))

    fun runInBackground(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    /** Loads what the screen shows again; a view model with data to load overrides it. */
    open fun refresh() {}

    open fun getTranslationRequest(): TranslationRequest? = provideTranslationsConfig()

    open fun provideTranslationsConfig(): common.TranslationsConfig? = null

    /** The texts the screen shows, its title first. */
    open fun translationKeys(): TranslationKeysState? = getTranslationRequest()
}
