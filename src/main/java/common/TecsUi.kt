/*
 * Compose pieces for the top-up result screen: text styles, a card, a pair of buttons, a success
 * icon and a spacer, all reading the app's colours and typography from composition locals. Spacers
 * and SuccessIcons call the last two from Java.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import wxrvyn.b74

/* The top-up result's parts, drawn with Compose; Isles, ButtonPairs, Buttons ... hand on to them. */

/** The app's colours as the top-up result reads them. */
object ColorLocals {
    /**
     * Built with b74 over LocalAppColors and an identity lambda; JvmField lets Java read it as a
     * plain static field.
     */
    @JvmField
    val localColors = b74(LocalAppColors) { it }
}

object TypographyStyles {
    @JvmStatic
    fun labelStyle(typography: AppTypography, composer: wxrvyn.w50) = typography.item

    /**
     * Uses the same style as labelStyle with the weight set to bold, so a label and its value
     * differ only in weight.
     */
    @JvmStatic
    fun valueStyle(typography: AppTypography, composer: wxrvyn.w50) = typography.item.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
}

@Composable
fun HeaderText(text: String) = Text(text, Modifier.padding(Dimens.headerPadding), style = LocalAppTypography.current.header)

@Composable
fun BodyText(text: String) = Text(text, Modifier.padding(vertical = 4.dp), style = LocalAppTypography.current.item)

/**
 * color is a packed Compose colour; toULong keeps the Long's bits, so a negative Long still maps
 * to its colour.
 */
@Composable
fun ColoredHeader(text: String, color: Long) = Text(text, color = Color(color.toULong()), style = LocalAppTypography.current.header)

/** A card across the screen holding [content] top to bottom. */
@Composable
fun Isle(modifier: Modifier, content: @Composable () -> Unit) = Card(Modifier.fillMaxWidth().padding(Dimens.horizontalPadding), elevation = 2.dp) {
    Column(modifier.padding(vertical = 16.dp)) { content() }
}

@Composable
fun ButtonPair(first: String, second: String, onFirst: () -> Unit, onSecond: () -> Unit) =
    Row(Modifier.fillMaxWidth().padding(Dimens.horizontalPadding)) {
        // Equal weights split the row in half, and the 8 dp end padding leaves a gap before the
        // filled button.
        OutlinedButton(onFirst, Modifier.weight(1f).padding(end = 8.dp)) { Text(first) }
        Button(onSecond, Modifier.weight(1f)) { Text(second) }
    }

@Composable
fun SuccessIcon() = Icon(Icons.Filled.CheckCircle, null, tint = LocalAppColors.current.success)

@Composable
fun VerticalSpacer() = Spacer(Modifier.height(8.dp))
