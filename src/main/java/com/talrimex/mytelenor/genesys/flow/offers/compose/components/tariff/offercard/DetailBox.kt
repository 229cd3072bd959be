/*
 * Draws a padded text tooltip in the theme's tooltip colors. It is an extension on TooltipScope,
 * so it can only be called inside a tooltip slot such as the one TooltipBox provides, as the
 * preview shows with an info icon. The file-wide opt-in covers the experimental Material3 tooltip
 * APIs used here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.offercard

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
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

/**
 * Plain tooltip showing [detailItem] on the theme's tooltip background.
 */
@Composable
fun TooltipScope.DetailBox(detailItem: String, modifier: Modifier = Modifier) {
    // The caller's modifier goes to the tooltip container, while the text below gets its own fresh
    // Modifier that only adds padding.
    PlainTooltip(modifier,
        containerColor = YettelTheme.colors.surface.tooltipDefault
    ) {
        // The text colour token is paired with the surface token above, so both switch together
        // when the theme changes.
        AppText(
            text = detailItem,
            textStyle = YettelTheme.typography.bodycopy7,
            modifier = Modifier.padding(16.dp),
            color = YettelTheme.colors.text.tooltipText
        )
    }
}

/**
 * Preview of the tooltip anchored to an info icon, visible from the start.
 */
@PreviewLightDark
@Composable
private fun DetailBoxPreview() {
    // darkTheme follows the system setting, so each PreviewLightDark variant renders in its
    // matching theme.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // initialIsVisible = true shows the tooltip with no tap, and the tooltip lambda supplies
        // the TooltipScope that DetailBox needs.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { DetailBox(detailItem = "detailItem") },
            state = rememberTooltipState(initialIsVisible = true),
        ) {
            // The icon is the anchor the tooltip is positioned against.
            Icon(
                IconConfig(
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.iconSize.small,
                    iconResId = R.drawable.info_circle,
                    contentDescription = OffersAccessibilityKey.OLIVIA_ICON.localize()
                )
            )
        }
    }
}
