/*
 * Renders a rounded info row stating whether a charger is included, where one boolean picks both
 * the icon and which of two caller-supplied texts is shown. Two previews render each branch inside
 * the theme, following the system dark-mode setting.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Both strings come from the caller and only one is displayed; for example, hasCharger = false
 * shows noChargerText beside the excluded-charger icon.
 */
@Composable
internal fun ChargerInfoCard(
    hasCharger: Boolean,
    hasChargerText: String,
    noChargerText: String,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip comes before background so the fill follows the 8 dp
    // rounded corners, and padding comes last so the 12 dp inset sits inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(YettelTheme.colors.surface.info)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.defaultNavy,
                size = YettelTheme.dimensions.iconSize.tiny,
                iconResId = if (hasCharger) {
                    R.drawable.charger_included_coloured
                } else {
                    R.drawable.charger_excluded_coloured
                }
            )
        )
        AppText(
            text = if (hasCharger) hasChargerText else noChargerText,
            textStyle = YettelTheme.typography.bodycopy7,
            color = YettelTheme.colors.text.messageBox,
        )
    }
}

@Composable
@Preview
private fun ChargerInfoCardPreviewHasChargerPreview() {
    // The card reads its colours, typography and icon size from the theme, so each preview wraps
    // it in the theme.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        ChargerInfoCard(
            hasCharger = true,
            hasChargerText = "Charger included",
            noChargerText = "Charger not included",
        )
    }
}

@Composable
@Preview
private fun ChargerInfoCardPreviewNoChargerPreview() {
    // This preview uses the same setup with hasCharger = false, showing the excluded icon and
    // noChargerText.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        ChargerInfoCard(
            hasCharger = false,
            hasChargerText = "Charger included",
            noChargerText = "Charger not included",
        )
    }
}
