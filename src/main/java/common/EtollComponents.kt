/*
 * Provides the Compose building blocks the first-run and registered screens draw with: translated
 * texts, the themed screen wrapper, containers, buttons, toolbars and HTML text with tappable
 * links. Translations are read through LocalContext from the application's component, so the
 * application object must be a BaseApplication or the cast throws ClassCastException. HtmlText
 * turns HTML into Android spans, then rebuilds them as an annotated string whose link ranges carry
 * their URLs.
 */
package common

import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.translations.TranslationKeys
import wxrvyn.y10

/** A key's text in the current language. */
@Composable
fun translated(key: TranslationKeys): String =
    (LocalContext.current.applicationContext as BaseApplication).appComponent.translator.translate(key)

/** A screen in the app's theme; back there runs [onBack]. */
@Composable
fun EtollScreen(onBack: () -> Unit, content: @Composable () -> Unit) = AppTheme(onBackPressed = onBack, content = content)

/** A plain section handing its content the padding it leaves (none: it has no bars). */
@Composable
fun EtollScaffold(content: @Composable (y10) -> Unit) {
    // The content always gets zero padding on every side, wrapped as a y10 so it can be passed
    // where a y10 is expected.
    content(PaddingY10(PaddingValues(0.dp)))
}

/**
 * Forwards every PaddingValues member to real while also being a y10, letting plain padding values
 * pass as one.
 */
private class PaddingY10(real: PaddingValues) : y10, PaddingValues by real

@Composable
fun ContentContainer(paddingValues: PaddingValues, content: @Composable ColumnScope.() -> Unit) {
    // The given padding is applied first and Dimens.horizontalPadding inside it, so the two add
    // up.
    Column(Modifier.padding(paddingValues).padding(Dimens.horizontalPadding), content = content)
}

@Composable
fun CheckboxContainer(content: @Composable () -> Unit) = Box { content() }

@Composable
fun EtollCheckbox(checked: Boolean, interactionSource: MutableInteractionSource, onCheckedChange: (Boolean) -> Unit) {
    Checkbox(checked = checked, onCheckedChange = onCheckedChange, interactionSource = interactionSource)
}

/** A full-width button with a text. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    // Padding comes after fillMaxWidth, so it is taken out of the full width rather than added to
    // it.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding)) { Text(text) }
}

/** A toolbar with a title and a back arrow. */
@Composable
fun BackToolbar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
    )
}

@Composable
fun RegisteredTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(translated(TranslationKeys.REGISTERED_MODE_HEADER)) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
    )
}

@Composable
fun RegisteredBottomBar(onContinue: () -> Unit) =
    ActionButton(translated(TranslationKeys.REGISTERED_MODE_CONTINUE_BUTTON), onContinue)

/** Text written in simple HTML; a tapped link is handed to [onLinkClick]. */
@Composable
fun HtmlText(html: String, onLinkClick: (String) -> Unit) {
    // Compact mode separates block elements with single line breaks; the resulting spans are kept
    // for the link pass below.
    val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val text = buildAnnotatedString {
        // Only the plain characters are copied, and span offsets in spanned index this same
        // string, so they can be reused unchanged.
        append(spanned.toString())
        // Each URLSpan gets an accent underline plus a "link" annotation holding its URL over the
        // same range; for example, an anchor "see" to u followed by " now" gives "see now" with u
        // on 0..3. Other spans such as bold are dropped.
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            addStyle(SpanStyle(color = LocalAppColors.current.accent, textDecoration = TextDecoration.Underline), start, end)
            addStringAnnotation("link", span.url, start, end)
        }
    }
    // A tap looks only for annotations covering the tapped character; taps outside every link do
    // nothing, and where links overlap the first one found wins.
    ClickableText(text, Modifier.padding(horizontal = Dimens.marginHorizontal, vertical = Dimens.marginTop)) { offset ->
        text.getStringAnnotations("link", offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
    }
}
