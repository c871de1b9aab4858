/*
 * Composables for the screens' shared pieces: a full-width padded button, a full-width padded box,
 * and a full-size column that shows the loading text, an error text with a retry button, or the
 * real content. ScreenScaffold reuses ActionButton for its retry, so both kinds of button share
 * the same width and padding.
 */
@file:JvmName("Components")

package shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.Dimens
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/** A full-width button showing [text]. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) =
    Button(onClick, modifier.fillMaxWidth().padding(Dimens.itemHorizontalPadding), enabled) { Text(text) }

/** The content with the screen's margins around it. */
@Composable
fun Container(modifier: Modifier, content: @Composable () -> Unit) =
    Box(modifier.fillMaxWidth().padding(Dimens.itemVerticalPadding)) { content() }

/** The screen's content as [state] says: the loading text, the loading error with a retry, or the content itself. */
@Composable
fun ScreenScaffold(state: ScreenState, translator: Translator, onRetry: () -> Unit, content: @Composable () -> Unit) =
    Column(Modifier.fillMaxSize()) {
        // Both the loading text and the error text use this one modifier, so they sit at the same
        // header padding.
        val textModifier = Modifier.padding(Dimens.headerPadding)
        // Loading is checked before the error, so a state that is loading and also holds an error
        // shows only the loading text; content runs only when neither case holds.
        when {
            state.loading -> Text(translator.translate(TranslationKeys.LOADING_DIALOG_TITLE_ANDROID), textModifier)
            state.error != null -> {
                Text(translator.translate(TranslationKeys.LOADING_DIALOG_ERROR_LOADING_TEXT_ANDROID), textModifier)
                // The retry button is always enabled and gets nothing beyond ActionButton's full
                // width and horizontal padding.
                ActionButton(translator.translate(TranslationKeys.DIALOG_RETRY_ANDROID), onRetry, Modifier, true)
            }
            else -> content()
        }
    }
