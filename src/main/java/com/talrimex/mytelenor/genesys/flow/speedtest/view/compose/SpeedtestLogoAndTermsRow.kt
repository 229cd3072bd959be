/*
 * Lays out one horizontal row that pairs a tappable speed test logo with an optional terms link.
 * The caller supplies both click handlers and the dark mode flag that picks the logo drawable.
 * Colours and spacing come from YettelTheme. The terms part, an icon followed by localized
 * single-line text underlined by the private underLine modifier below, appears only when a terms
 * callback is given.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * isDarkMode defaults to false and is not read from the system, so callers must pass it explicitly
 * to get the dark logo drawable.
 */
@Composable
fun   SpeedtestLogoAndTermsRow(
    onSpeedtestLogoClick: () -> Unit,
    onTermsClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    isDarkMode: Boolean =false
) {
    // Horizontal padding is SPACING_4 on both sides, with 17dp on top and none below, so the row
    // sits flush against whatever follows it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Dimension.SPACING_4.dp,
                top = 17.dp,
                end = Dimension.SPACING_4.dp,
                bottom = 0.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ColorFilter.tint blends with SrcIn by default, so the logo takes the theme text colour
        // while keeping its shape and transparency.
        Image(
            painter = painterResource(
                if (isDarkMode) R.drawable.speedtest_logo_darkmode
                else R.drawable.speedtest_logo_lightmode
            ),
            contentDescription = null,
            modifier = Modifier
                .height(height = 20.dp)
                .clickable {
                    onSpeedtestLogoClick()
                },
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(color = YettelTheme.colors.text.default)
        )
        // A null callback drops both the icon and the label, leaving only the logo; of the two,
        // only the label handles clicks.
        onTermsClick?.let {
            Icon(
                IconConfig(
                    tint = YettelTheme.colors.icon.selected,
                    size = YettelTheme.dimensions.iconSize.small,
                    iconResId = R.drawable.hiper,
                    null
                ),
                modifier = Modifier.padding(start = YettelTheme.dimensions.spacing.medium)
            )
            AppText(
                text = InitializeLocalizationSpeedtestKey.SPEEDTEST_ASZF.localize(),
                textStyle = YettelTheme.typography.bodycopy7,
                modifier = Modifier
                    .underLine(color = YettelTheme.colors.text.selected),
                color = YettelTheme.colors.text.selected,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onClick = it
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun SpeedtestLogoAndTermsRowPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}

// Draws a 1dp line just below the bottom edge of the content, across its full width.
private fun Modifier.underLine(color: Color): Modifier {
    // drawBehind does not affect layout, so the line can be drawn below the text's bounds without
    // reserving extra space for it.
    return this.drawBehind {
        val strokeWidthPx = 1.dp.toPx()
        // For example, at density 2 and font scale 1, a 40px-high label gets a 2px-thick line
        // centred at y = 42px.
        val verticalOffset = size.height + 1.sp.toPx()
        drawLine(
            color = color,
            start = Offset(0f, verticalOffset),
            end = Offset(size.width, verticalOffset),
            strokeWidth = strokeWidthPx
        )
    }
}
