/*
 * Provides the small Compose building blocks of the map screen's text: a labelled location row, a
 * clickable row for a missing locator, a padded paragraph and a key-value line. All of them take
 * their spacing from the shared Dimens values.
 */
package pl.gov.mf.etoll.front.map

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import shared.Dimens

enum class MapLocationInformationType { ZSL_LOCATION, APP, START, LOG, END }

/** A located point's row: its label and what is known of it. */
@Composable
fun MapLocationInformation(type: MapLocationInformationType, label: String, text: String? = null, modifier: Modifier = Modifier) {
    // Adds padding on top of any modifier the caller passes, so callers' own modifiers apply
    // outside this spacing.
    Column(modifier.padding(horizontal = Dimens.horizontalMargin, vertical = Dimens.verticalSpacing)) {
        Text(label, fontWeight = FontWeight.Bold)
        // A null text leaves only the bold label.
        if (text != null) Text(text)
    }
}

@Composable
fun MissingLocatorInformation(header: String, coords: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded margin is part of the tap area too.
    Column(Modifier.clickable(onClick = onClick).padding(Dimens.horizontalMargin)) {
        Text(header, fontWeight = FontWeight.Bold)
        Text(coords)
    }
}

@Composable
fun InformationText(text: String) = Text(text, Modifier.padding(Dimens.horizontalMargin))

@Composable
fun KeyValueText(key: String, value: String, modifier: Modifier = Modifier) {
    // The key is drawn with a trailing space in its own Text, which keeps a gap before the value.
    Row(modifier.padding(horizontal = Dimens.horizontalMargin)) { Text("$key "); Text(value) }
}
