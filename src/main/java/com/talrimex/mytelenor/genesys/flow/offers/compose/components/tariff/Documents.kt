/*
 * Draws a tappable row that pairs a download icon with a caller-supplied label, plus a light and
 * dark preview of it. The whole row carries the click handler, so a tap on the icon, the gap or
 * the text calls onClick. The caller owns the label text and any outer spacing through modifier.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun Documents(
    onClick: () -> Unit,
    documentsText: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before clickable, so padding passed in (as the preview does with
    // 16.dp) stays outside the tappable area rather than enlarging it.
    Row(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description comes from a localized accessibility key, so screen readers
        // announce the download action while the visible text stays only the label.
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                iconResId = R.drawable.download_document,
                contentDescription = localize(OffersAccessibilityKey.OLIVIA_DOWNLOAD),
                size = 24.dp,
            )
        )
        // A fixed 16.dp gap separates the 24.dp icon from the label.
        Spacer(modifier = Modifier.width(16.dp))
        AppText(
            text = documentsText,
            textStyle = YettelTheme.typography.link3
        )
    }
}

@PreviewLightDark
@Composable
private fun DocumentsPreview() {
    // The theme follows the system dark setting, so each of the two @PreviewLightDark renders gets
    // its matching colors.
    YettelTheme(isSystemInDarkTheme()) {
        Box {
            Documents(
                onClick = {},
                modifier = Modifier.padding(16.dp),
                documentsText = "Download Fisprema list"
            )
        }
    }
}
