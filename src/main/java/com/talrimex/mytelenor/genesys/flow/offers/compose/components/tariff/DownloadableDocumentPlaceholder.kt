/*
 * Draws one horizontal row with a 24dp download-document icon, a 16dp gap and a 20dp progress
 * spinner, both centred vertically. The private preview renders it inside the theme in light and
 * dark modes.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersAccessibilityKey

/**
 * The caller's modifier goes only to the outer Row, so padding or width set by the caller leaves
 * the fixed icon and spinner sizes unchanged.
 */
@Composable
fun DownloadableDocumentPlaceholder(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's accessibility description comes from localize with an offers accessibility
        // key, so screen readers announce translated text.
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = 24.dp,
                iconResId = R.drawable.download_document,
                contentDescription = localize(OffersAccessibilityKey.OLIVIA_DOWNLOAD)
            )
        )
        Spacer(modifier = Modifier.width(16.dp))
        // No progress value is passed, so the Material 3 indicator spins without end. Its colour
        // comes from the navy surface token, not the icon tint.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = YettelTheme.colors.surface.defaultNavy,
        )
    }
}

@PreviewLightDark
@Composable
private fun DownloadableDocumentPlaceholderPreview() {
    // isSystemInDarkTheme is read while rendering, so each PreviewLightDark variant gets the
    // matching theme colours.
    YettelTheme(isSystemInDarkTheme()) {
        DownloadableDocumentPlaceholder()
    }
}
