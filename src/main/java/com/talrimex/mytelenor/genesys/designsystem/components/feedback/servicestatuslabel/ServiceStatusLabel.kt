/*
 * Draws a short text label on a pill-shaped fill whose color comes from the style in the config.
 * The caller's modifier gets the background and then the padding, and is passed to Text. A preview
 * shows a sample built with the error style.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.servicestatuslabel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun ServiceStatusLabel(
    serviceStatusLabelConfig: ServiceStatusLabelConfig,
    modifier: Modifier = Modifier,
) {
    val title = serviceStatusLabelConfig.title
    val backgroundColor = serviceStatusLabelConfig.serviceStatusLabelStyle.backgroundColor()

    // Background comes before padding, so the colored circle shape covers the text plus its 12dp
    // horizontal and 2dp vertical inset; swapping them would leave the padding uncolored.
    val labelModifier = modifier
        .background(
            color = backgroundColor,
            shape = CircleShape,
        )
        .padding(horizontal = 12.dp, vertical = 2.dp)

    // Only the background follows the style; the text color is the theme default for every style.
    Text(
        text = title,
        textStyle = YettelTheme.typography.heading7,
        modifier = labelModifier,
        color = YettelTheme.colors.text.default,
    )
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun ServiceStatusLabelPreview() {
    PreviewWrapper(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp),
    ) {
        ServiceStatusLabelSample()
    }
}

@Composable
fun ServiceStatusLabelSample() {
    ServiceStatusLabel(
        serviceStatusLabelConfig = ServiceStatusLabelConfig(
            title = "Title",
            serviceStatusLabelStyle = YettelTheme.styles.serviceStatusLabelStyle.error,
        ),
    )
}
