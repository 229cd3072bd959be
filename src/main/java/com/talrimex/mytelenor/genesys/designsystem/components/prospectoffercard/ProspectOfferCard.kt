/*
 * Renders a tappable promotional card with a rounded vertical-gradient panel behind a row that
 * holds a text column (a chain of icons and a title) on one side and an asynchronously loaded
 * image on the other. ProspectOfferCard takes all content and the click handler from its config.
 * It passes the icons to IconsRow and draws GradientBackgroundBox first, so the row paints over it
 * inside the same Box. Sizes, colors and type styles all come from YettelTheme.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard

import com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard.samples.ProspectOfferCardSample
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Weight shared by the text column and the image. With fill = false, each side may take up to half
 * the row width but can be narrower, and SpaceBetween puts any leftover space between them.
 */
private const val HALF_CARD_WIDTH = 0.5f

@Composable
fun ProspectOfferCard(
    config: ProspectOfferCardConfig,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min makes the card as tall as its content needs, which gives the background's
    // fillMaxSize and the column's fillMaxHeight a bounded height to fill. The click has no ripple
    // because indication is null, but it is still announced as a button.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = config.onClick,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Composed first so it lies beneath the Row. Its 8dp top inset lets the image rise above
        // the gradient's top edge.
        GradientBackgroundBox()
        // Only the bottom corners are rounded, matching the panel's lower curve, so the image's
        // square top is not cut where it extends above the gradient.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            0.dp,
                            0.dp,
                            YettelTheme.dimensions.spacing.dp16,
                            YettelTheme.dimensions.spacing.dp16,
                        ),
                    ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // fillMaxHeight with SpaceBetween pins the icons to the top of the column and the
            // title to its bottom.
            Column(
                modifier =
                    Modifier
                        .weight(HALF_CARD_WIDTH, fill = false)
                        .fillMaxHeight()
                        .padding(
                            start = YettelTheme.dimensions.spacing.dp16,
                            top = YettelTheme.dimensions.spacing.dp24,
                            end = YettelTheme.dimensions.spacing.dp16,
                            bottom = YettelTheme.dimensions.spacing.dp16,
                        ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                IconsRow(icons = config.icons)
                // Capped at two lines with an ellipsis, so a long title adds at most two lines to
                // the card's height.
                Text(
                    text = config.title,
                    textStyle = YettelTheme.typography.headings.heading6,
                    color = YettelTheme.colors.icon.defaultNavy,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // Decorative, so screen readers skip it. FillHeight scales the image to 108dp tall,
            // and its width follows the aspect ratio up to half the row.
            AsyncImage(
                model = config.image,
                contentDescription = null,
                modifier =
                    Modifier
                        .height(YettelTheme.dimensions.spacing.dp108)
                        .weight(HALF_CARD_WIDTH, fill = false),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

@Composable
private fun IconsRow(icons: List<Int>) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        icons.forEachIndexed { index, icon ->
            Icon(
                iconConfig =
                    IconConfig(
                        tint = YettelTheme.colors.icon.defaultNavy,
                        size = YettelTheme.dimensions.spacing.dp24,
                        iconResId = icon,
                    ),
            )
            // For a single icon, index 0 equals lastIndex 0, so no separator is drawn.
            if (index != icons.lastIndex) {
                // Semantics are cleared so the "+" is not read aloud as separate text.
                Text(
                    text = "+",
                    textStyle = YettelTheme.typography.headings.heading7,
                    modifier =
                        Modifier
                            .padding(
                                horizontal = YettelTheme.dimensions.spacing.dp4,
                            ).clearAndSetSemantics { },
                    color = YettelTheme.colors.icon.defaultNavy,
                )
            }
        }
    }
}

@Composable
private fun GradientBackgroundBox() {
    val dimensions = YettelTheme.dimensions
    val colors = YettelTheme.colors
    // Padding comes before clip and background, so the rounded gradient covers only the area below
    // the 8dp inset and runs from the start color at the top to the end color at the bottom.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    top = dimensions.spacing.dp8,
                ).clip(
                    RoundedCornerShape(dimensions.spacing.dp16),
                ).background(
                    brush =
                        Brush.verticalGradient(
                            listOf(
                                colors.surface.prospectOfferCardGradientStartColor,
                                colors.surface.prospectOfferCardGradientEndColor,
                            ),
                        ),
                ),
    )
}

@Composable
@PreviewLightDark
private fun ProspectOfferCardPreview() {
    // Shows the sample card in both light and dark themes.
    PreviewWrapper { ProspectOfferCardSample() }
}
