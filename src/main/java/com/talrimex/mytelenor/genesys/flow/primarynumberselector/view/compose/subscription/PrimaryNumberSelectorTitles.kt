/*
 * Draws the title block of a primary number selector entry: a full-width column with a heading
 * line and an optional body-copy line beneath it, both switching colour together on the
 * highlighted flag. Two previews render it with short and long text.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * The title is always drawn and the subtitle only when it is non-empty; both lines pass Visible
 * overflow rather than clipping or an ellipsis.
 */
@Composable
fun PrimaryNumberSelectorTitles(
    title: String,
    subtitle: String,
    highlighted: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When highlighted, the text takes the surface itemBody colour instead of the default text
        // colour; the subtitle repeats the same choice, so the two lines always match.
        AppText(
            text = title,
            textStyle = YettelTheme.typography.heading5,
            modifier = Modifier.fillMaxWidth(),
            color = if (highlighted) YettelTheme.colors.surface.itemBody else YettelTheme.colors.text.default,
            overflow = TextOverflow.Visible
        )

        // An empty subtitle drops the second line entirely, leaving just the heading in the
        // column.
        if (subtitle.isNotEmpty()) {
            AppText(
                text = subtitle,
                textStyle = YettelTheme.typography.bodycopy7,
                modifier = Modifier.fillMaxWidth(),
                color = if (highlighted) YettelTheme.colors.surface.itemBody else YettelTheme.colors.text.default,
                overflow = TextOverflow.Visible
            )
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun PrimaryNumberSelectorTitlesPreview() {
    PreviewWrapper {
        PrimaryNumberSelectorTitles(
            title = "Headline",
            subtitle = "Subhead",
            highlighted = false
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun PrimaryNumberSelectorTitlesLongTextPreview() {
    PreviewWrapper {
        // Uses text long enough to check how the heading and subtitle behave when they no longer
        // fit on one line.
        PrimaryNumberSelectorTitles(
            title = "Headline Very long text for the show",
            subtitle = "Subhead Very long",
            highlighted = false
        )
    }
}
