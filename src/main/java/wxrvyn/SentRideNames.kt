/*
 * Adapts Compose library calls to the parameter shapes the sent rides screen uses. Each helper
 * takes a pa0, unwraps its composer, and runs the real composable through compose. Styles,
 * typography and shapes come back wrapped in e75, de5 and un0. The e75 and i33 wrappers are
 * unwrapped again when they are passed on.
 */
@file:JvmName("SentRideNames")

package wxrvyn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.AppTypography
import common.LocalAppTypography


/* Compose's library functions under the names the sent rides screen calls them. */

/** Runs [content] in the composition of [composer], as a library composable runs. */
@Suppress("UNCHECKED_CAST")
fun <T> compose(composer: pa0, content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(composer.composer, 0)

/** rememberSaveable: the value [init] makes, kept across recreation; a state comes back as a [uv4]. */
fun saveable(inputs: Array<Any>, init: Function0<*>, composer: pa0): Any? = compose<Any?>(composer) {
    // The inputs are spread as keys, so a changed key runs init again. init must not return null,
    // because the cast to Any then throws.
    rememberSaveable(*inputs) { init.invoke() as Any }
}.let { if (it is androidx.compose.runtime.State<*>) uv4<Any?>(it) else it }

/** ClickableText: [onClick] gets the offset of the tapped character. */
fun clickableText(text: String, modifier: i33, style: e75, onClick: Function1<Int, *>, composer: pa0) = compose(composer) {
    // onClick gets the tapped character's offset, for example 3 when the fourth character is
    // tapped.
    @Suppress("DEPRECATION")
    ClickableText(AnnotatedString(text), modifier.modifier, style.real) { onClick.invoke(it) }
}

/** The ripple a click shows (a set bit of `defaults` takes the default: bounded 1, radius 2). */
class ba4 private constructor() {
    companion object {
        /**
         * With defaults 3, the ripple is bounded with a Dp.Unspecified radius, whatever is passed.
         * With defaults 0, bounded false and radius 24, it is an unbounded 24 dp ripple.
         */
        @JvmStatic
        fun a(bounded: Boolean, radius: Float, composer: pa0, changed: Int, defaults: Int): Any =
            ripple(bounded = (defaults and 1) != 0 || bounded, radius = if ((defaults and 2) != 0) androidx.compose.ui.unit.Dp.Unspecified else radius.dp)
    }
}

/** A text alignment by its number (TextAlign: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end). */
class c35(@JvmField val value: Int)

/** A text style; [a] copies it with a colour and an alignment. */
class e75(@JvmField val real: TextStyle) {
    companion object {
        /**
         * The colour Long is read as Compose's packed Color value. Alignment number n picks
         * TextAlign.values()[n - 1], so 3 gives Center. A null keeps the style's alignment, and 0
         * or anything above 6 throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun a(style: e75, color: Long, fontSize: Long, fontWeight: Any?, textAlign: c35?, defaults: Int): e75 =
            e75(style.real.copy(color = Color(color.toULong()), textAlign = textAlign?.let { TextAlign.values()[it.value - 1] } ?: style.real.textAlign))
    }
}

/** The app's typography under the sent rides screen's name. */
class de5(@JvmField val typography: AppTypography)

/** The typography's composition local: [a]. */
class ee5 private constructor() {
    companion object {
        /**
         * The wrap function turns the local's AppTypography into a de5.
         */
        @JvmField
        val a = sw4(LocalAppTypography) { de5(it as AppTypography) }
    }
}

/** The typography's styles: [m] a header's, [k] a body text's. */
class fe5 private constructor() {
    companion object {
        /**
         * Each call wraps the typography's style in a new e75, and the composer is not read.
         */
        @JvmStatic
        fun m(typography: de5, composer: pa0) = e75(typography.typography.header)

        @JvmStatic
        fun k(typography: de5, composer: pa0) = e75(typography.typography.item)
    }
}

/** material's Text, with its colour and style. */
class q65 private constructor() {
    companion object {
        /**
         * material's Text gets the text, the unwrapped modifier, the colour as a packed Color
         * value, and the style's TextStyle.
         */
        @JvmStatic
        fun c(
            text: String, modifier: i33, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
            letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
            onTextLayout: Any?, style: e75, composer: pa0, changed: Int, changed1: Int, defaults: Int,
        ) = compose(composer) { Text(text, modifier.modifier, Color(color.toULong()), style = style.real) }
    }
}

/** LazyColumn: [content] adds the list's items to the LazyListScope it is given. */
class cl2 private constructor() {
    companion object {
        /**
         * A null modifier becomes the plain Modifier. content is invoked with the LazyListScope as
         * its argument, so it adds the list's items there.
         */
        @JvmStatic
        fun a(
            modifier: i33?, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?, fling: Any?,
            scroll: Boolean, content: Function1<in androidx.compose.foundation.lazy.LazyListScope, *>, composer: pa0, changed: Int, defaults: Int,
        ) = compose(composer) { LazyColumn(modifier?.modifier ?: Modifier) { content.invoke(this) } }
    }
}

/** A row's trailing controls, side by side and centred. */
class v23 private constructor() {
    companion object {
        /**
         * Controls are packed toward the row's end and centred on its height. content gets the
         * current composer and flags of 0.
         */
        @JvmStatic
        fun a(content: l70, composer: pa0, changed: Int) = compose(composer) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
    }
}

/** A card's shape. */
class xv3 private constructor() {
    companion object {
        /**
         * The corners are 8 dp, built once and shared by every card.
         */
        @JvmField
        val a = un0(RoundedCornerShape(8.dp))
    }
}

