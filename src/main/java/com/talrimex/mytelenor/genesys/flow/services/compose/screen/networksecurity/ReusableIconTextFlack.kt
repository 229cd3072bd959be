/*
 * Draws a one-line tappable row: a leading icon, a label that takes the remaining width, and a
 * trailing chevron, all styled from the theme. Tapping it runs the caller's callback and then logs
 * a list-click analytics event carrying the label. A preview renders the row in light and dark
 * themes.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ListClickEvent
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * The iconSize parameter is used only as the row's vertical padding. Both icons are always sized
 * from the theme's small icon size.
 */
@Composable
fun ReusableIconTextFlack(
    @DrawableRes icon: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startSpacing: Boolean = true,
    endSpacing: Boolean = true,
    highlighted: Boolean = true,
    cornerRadius: Dp = YettelTheme.dimensions.cornerRadius.medium,
    iconSize: Dp = YettelTheme.dimensions.iconSize.small,
) {
    val background = if (highlighted) {
        YettelTheme.colors.surface.defaultWhite
    } else {
        YettelTheme.colors.transparent
    }
    // The cornerRadius parameter has an effect only when highlighted is true. Otherwise the row is
    // square and transparent.
    val shape = if (highlighted) {
        RoundedCornerShape(cornerRadius)
    } else {
        RoundedCornerShape(0.dp)
    }
    // Each flag controls padding on both horizontal sides. startPadding comes before the
    // background, so it insets the surface itself. endPadding comes after the background, so it
    // insets only the content.
    val startPadding = if (startSpacing) YettelTheme.dimensions.spacing.medium else 0.dp
    val endPadding = if (endSpacing) YettelTheme.dimensions.spacing.medium else 0.dp

    // The clickable comes after endPadding, so the tap area excludes that inset. With both flags
    // on, the surface is 2×medium narrower than the parent, and the tap area is a further 2×medium
    // narrower.
    return Row(
        modifier = modifier
            .padding(horizontal = startPadding, vertical = 0.dp)
            .fillMaxWidth()
            .background(
                background,
                shape,
            )
            .padding(horizontal = endPadding, vertical = 0.dp)
            .clickable(interactionSource = null, indication = null) {
                // The callback runs before the analytics event is logged. The event is keyed by
                // the visible label text, not by the icon.
                onClick()
                AnalyticsManager.logAppEvent(ListClickEvent(text))
            }
            .padding(
                horizontal = 0.dp,
                vertical = iconSize,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = icon,
            ),
        )

        // The weight(1f) lets the label fill the space between the icons, which keeps the chevron
        // pinned to the end. Long labels are cut to one line with an ellipsis.
        AppText(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = YettelTheme.dimensions.spacing.small),
            color = YettelTheme.colors.text.default,
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Icon(
            IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = R.drawable.chevron_arrow_right,
            ),
        )
    }
}

@PreviewLightDark
@Composable
private fun ReusableIconTextFlackPreview() {
    // The preview theme follows the device's dark-mode setting.
    YettelTheme(isSystemInDarkTheme()) {
        ReusableIconTextFlack(
            icon = R.drawable.ic_devices,
            text = "Manage Devices and lines",
            onClick = { },
        )
    }
}
