/*
 * Draws a full-width rounded card that shows a coloured icon beside a title and an optional
 * subtitle, with all sizes, shapes and text styles taken from YettelTheme. The caller chooses the
 * icon and both colours, and a private preview renders a sample card with a long subtitle across
 * font scales, light and dark modes, and screen sizes.
 */
package com.talrimex.mytelenor.genesys.designsystem.foundation.layout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The caller's modifier is applied first, so its constraints and offsets sit outside the card's
 * own width, clip, background and padding.
 */
@Composable
fun InfoCard(
    @DrawableRes iconRes: Int,
    iconColor: Color,
    backgroundColor: Color,
    title: String,
    modifier: Modifier = Modifier,
    subTitle: String? = null
) {
    // The clip must come before the background so the colour fills only the card shape, and the
    // padding must come after it so the 16-step inset stays inside the coloured area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = YettelTheme.dimensions.shapes.cardShape)
            .background(color = backgroundColor)
            .padding(YettelTheme.dimensions.spacing.dp16),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // IconConfig gets its arguments by position: the colour, the theme's small icon size,
            // then the drawable resource.
            Icon(
                IconConfig(
                    iconColor,
                    YettelTheme.dimensions.iconSize.small,
                    iconRes,
                    "",
                )
            )
            Space(width = YettelTheme.dimensions.spacing.dp8)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title overrides the heading6 colour with the message-box text colour, while
                // the subtitle keeps bodycopy6 unchanged.
                Text(
                    text = title,
                    textStyle = YettelTheme.typography.heading6.copy(
                        color = YettelTheme.colors.text.messageBox
                    )
                )
                // When the subtitle is null, the column holds only the title, and nothing takes
                // the subtitle's place.
                if (subTitle != null) {
                    Text(
                        text = subTitle,
                        textStyle = YettelTheme.typography.bodycopy6
                    )
                }
            }
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun InfoCardPreview() {
    PreviewWrapper {
        // The long subtitle shows how the text wraps beside the icon at large font scales.
        InfoCard(
            iconRes = com.talrimex.mytelenor.genesys.designsystem.R.drawable.ic_card_information_fill_24,
            iconColor = YettelTheme.colors.icon.default,
            backgroundColor = YettelTheme.colors.surface.defaultWhite,
            title = "Info text",
            subTitle = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the"
        )
    }
}
