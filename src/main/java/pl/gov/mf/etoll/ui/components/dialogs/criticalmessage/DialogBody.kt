/*
 * Lays out a critical message in a padded, centred column: an optional icon, the header in the
 * app's header style, the content only when it has text, and a full-width button that dismisses
 * the given dialog fragment.
 */
package pl.gov.mf.etoll.ui.components.dialogs.criticalmessage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import common.CriticalMessageUiState
import common.LocalAppTypography

/** The critical message: its icon, header and text, and the button that closes it. */
@Composable
fun DialogBody(uiState: CriticalMessageUiState, fragment: CriticalMessageDialogFragmentV2) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Nothing is drawn when the state has no icon; the null contentDescription marks the image
        // as decorative for accessibility.
        uiState.icon?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(48.dp)) }
        Text(uiState.header, style = LocalAppTypography.current.header)
        // Empty content is left out entirely, so spacedBy leaves no gap for it.
        if (uiState.content.isNotEmpty()) Text(uiState.content)
        Button(onClick = { fragment.dismiss() }, modifier = Modifier.fillMaxWidth()) { Text(uiState.button) }
    }
}
