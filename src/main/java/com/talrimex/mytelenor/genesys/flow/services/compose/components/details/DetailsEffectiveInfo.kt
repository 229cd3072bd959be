/*
 * Shows an informational notice: a small info-circle icon followed by the given date text, both in
 * the theme's success icon colour. A preview renders it under the light or dark theme. The caller
 * passes already formatted text and an optional outer modifier, and the component keeps no state
 * of its own.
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
fun DetailsEffectiveInfo(dateText: String, modifier: Modifier = Modifier) {
    // Top alignment keeps the 16dp icon level with the first line when the text wraps, and 8dp
    // separates icon from text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            IconConfig(
                YettelTheme.colors.icon.success,
                16.dp,
                R.drawable.info_circle,
                null
            )
        )
        // The text colour comes from the icon palette, so icon and text share one success tint.
        AppText(
            text = dateText,
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.icon.success,
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun DetailsEffectiveInfoPreview() {
    // The preview follows the system dark setting, so each preview variant gets matching theme
    // colours.
    YettelTheme(isSystemInDarkTheme()) {
        DetailsEffectiveInfo(dateText = "01.09.2022")
    }
}
