/*
 * Shows one full-width block of informational body text in the design system's default text
 * colour. Three previews show it at different text lengths, in light and dark themes and at
 * several font scales. Callers pass only the string and an optional modifier.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper

@Composable
fun InfoRow(
    text: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is added after the caller's modifier, so callers can still add padding or other
    // modifiers and the text still spans the available width. Long text therefore wraps inside the
    // parent's width instead of sizing itself to its content.
    Text(
        text = text,
        textStyle = YettelTheme.typography.bodycopy5,
        modifier =
            modifier
                .fillMaxWidth(),
        color = YettelTheme.colors.text.default,
    )
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun InfoRowPreview() {
    FeaturePreviewWrapper {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The three rows grow from one short line to text that should wrap onto several lines,
            // to check wrapping and alignment at each previewed font scale.
            InfoRow("Short text")
            InfoRow("A bit longer informational text that spans multiple lines.")
            InfoRow(
                "Very long informational text to simulate how the row behaves with lots of content " +
                    "and verify text wrapping and alignment.",
            )
        }
    }
}
