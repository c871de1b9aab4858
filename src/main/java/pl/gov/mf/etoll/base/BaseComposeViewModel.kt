/*
 * Serves as the base for Compose screen view models. It resolves the screen's texts by asking
 * three overridable sources in turn, and runs blocking work on the IO dispatcher within
 * viewModelScope. It wraps a SavedStateHandle in xp3 when given one.
 */
package pl.gov.mf.etoll.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.TranslationKeysState
import common.TranslationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.gov.mf.etoll.translations.TranslationKeys
import wxrvyn.xp3

/**
 * A Compose screen's view model: work that may block runs off the main thread; the screen tells it when it resumes
 * and asks it which texts it shows.
 */
abstract class BaseComposeViewModel(val savedStateHandle: xp3? = null) : BaseViewModel() {
    /**
     * For callers holding a plain SavedStateHandle; the primary constructor's null default means
     * no saved state.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(xp3(savedStateHandle))

    fun runInBackground(block: () -> Unit) {
        // Runs in viewModelScope, so the block is cancelled when the view model is cleared. The
        // caller gets no Job back and cannot wait for the block.
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    /** Loads what the screen shows again; a view model with data to load overrides it. */
    open fun refresh() {}

    /** The texts every screen shows before its own (none). */
    @JvmField
    protected val K: Collection<TranslationKeys> = emptyList()

    /** The texts the screen shows, under the name the ride configuration screens give them. */
    open fun S(): TranslationRequest? = null

    /**
     * The first non-null source wins: S(), then getTranslations(), then
     * provideTranslationsConfig(). All three return null by default, so a subclass that overrides
     * none of them yields null here.
     */
    open fun getTranslationRequest(): TranslationRequest? = S() ?: getTranslations() ?: provideTranslationsConfig()

    /** The texts the screen shows, under the name the ride summary gives them. */
    open fun getTranslations(): TranslationRequest? = null

    open fun provideTranslationsConfig(): common.TranslationsConfig? = null

    /** Its screen has been created and injected it. */
    open fun onCreate() {}

    /** The texts the screen shows, its title first. */
    open fun translationKeys(): TranslationKeysState? = getTranslationRequest()
}
