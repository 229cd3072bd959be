/*
 * Shows one device specification as a centred vertical stack: a remotely loaded icon tinted with
 * the theme's default icon colour, the value in a highlighted style, and the parameter name under
 * it. A private preview renders it in both light and dark themes.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun DeviceSpecs(
    iconUrl: String,
    paramName: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Coil loads the icon from the URL asynchronously; a null content description marks it as
        // decorative, and the tint recolours every icon to the theme colour whatever colours the
        // remote image has.
        AsyncImage(
            model = iconUrl,
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = YettelTheme.colors.icon.default),
        )
        Spacer(Modifier.height(6.dp))
        // The value sits above its label, so the number reads first.
        AppText(
            text = value,
            textStyle = YettelTheme.typography.bodycopy7Highlighted,
        )
        AppText(
            text = paramName,
            textStyle = YettelTheme.typography.bodycopy8,
        )
    }
}

/**
 * PreviewLightDark produces a light and a dark preview, and isSystemInDarkTheme hands the matching
 * mode to the theme in each.
 */
@PreviewLightDark
@Composable
private fun DeviceSpecsPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        DeviceSpecs(iconUrl = "", paramName = "rr", value = "6")
    }
}
