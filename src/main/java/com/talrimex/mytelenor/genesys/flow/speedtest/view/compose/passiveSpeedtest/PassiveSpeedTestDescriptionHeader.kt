/*
 * Draws one header row with bold text filling most of the width and a small tinted icon at the
 * end, which the caller can rotate and tap. Nothing here keeps state: the caller holds the
 * rotation angle and the click action. To flip the icon, the caller changes `rotation` in
 * `onClick` and recomposes.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.TextContent

@Composable
fun PassiveSpeedTestDescriptionHeader(
    text: String,
    onClick: () -> Unit,
    rotation: Float,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.chevron_arrow_up
) {
    Row(
        modifier = modifier
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights split the row's width 10 to 1 between text and icon; in a 330dp row the text
        // gets 300dp and the icon 30dp.
        TextContent(
            text = text,
            style = YettelTheme.typography.bodycopy6Highlighted,
            modifier = Modifier.weight(10f).padding(
                bottom = YettelTheme.dimensions.spacing.small
            ),
        )
        // Only the icon reacts to taps. Its bottom padding is applied before `clickable`, so that
        // gap sits outside the tap area. `rotate` takes degrees: 180f turns the default up-chevron
        // to point down.
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = icon, null
            ),
            modifier = Modifier
                .padding(
                    bottom = YettelTheme.dimensions.spacing.medium,
                )
                .weight(1f)
                .clickable(onClick = onClick)
                .rotate(rotation)
        )
    }
}
