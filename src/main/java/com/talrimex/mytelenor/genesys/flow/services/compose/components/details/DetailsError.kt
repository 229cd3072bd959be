/*
 * Shows an inline error notice: an info-circle icon in the theme's error icon colour next to the
 * message in the theme's error text colour, with a light/dark preview. It matches
 * DetailsEffectiveInfo in icon, size, spacing and alignment, and differs only in its message and
 * colours, so a layout change made to one usually belongs in both.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun DetailsError(errorMessage: String, modifier: Modifier = Modifier) {
    // Top alignment keeps the icon beside the first line of a wrapped message, with 8dp between
    // icon and text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            IconConfig(
                YettelTheme.colors.icon.error,
                16.dp,
                R.drawable.info_circle,
                null
            )
        )
        // Unlike the icon, the text takes its colour from the text palette's error entry.
        AppText(
            text = errorMessage,
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.error,
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun DetailsErrorPreview() {
    // The preview follows the system dark setting, so each preview variant gets matching theme
    // colours.
    YettelTheme(isSystemInDarkTheme()) {
        DetailsError(errorMessage = "Your credit expired 2 days ago")
    }
}
