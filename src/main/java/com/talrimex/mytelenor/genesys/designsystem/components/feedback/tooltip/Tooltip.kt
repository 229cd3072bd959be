/*
 * Draws a card-style tooltip: body text, an optional lime-highlighted line below it, and a
 * triangular caret attached to the card. ToolTip reads ToolTipConfig for both strings and a
 * TooltipDirection. The direction is the only input that shapes the layout: it chooses whether the
 * caret sits above or below the card, sets how far in from the card's start edge the caret is
 * placed, and adds bottom padding to the whole layout. The previews and ToolTipSample render it
 * with fixed example configs for the Up, Down and no-highlight cases.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Lays out the card and the caret as siblings in a ConstraintLayout, so the caret can be linked to
 * either the top or the bottom edge of the card. The card's width comes from the incoming
 * modifier, because the text holder fills the maximum width.
 */
@[Deprecated(message = "Use AnchoredTooltip to have full flexibility with the anchor and caret position") Composable]
fun ToolTip(
    toolTipConfig: ToolTipConfig,
    modifier: Modifier = Modifier
) {
    // The bottom padding from the direction wraps both the card and the caret, reserving space
    // below the whole tooltip whichever way the caret points.
    ConstraintLayout(
        modifier = modifier
            .padding(bottom = toolTipConfig.tooltipDirection.bottomPadding)
    ) {
        // The text holder's constrainAs block is empty, so only the caret is positioned
        // explicitly, and it is placed relative to the card.
        val (textHolder, triangle) = createRefs()

        //Text Holder
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = YettelTheme.colors.background.ctnCardBackgroundColor,
                    shape = RoundedCornerShape(YettelTheme.dimensions.spacing.dp8)
                )
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.dp16,
                    vertical = YettelTheme.dimensions.spacing.dp16,
                )
                .constrainAs(textHolder) {
                },
        ) {
            //Common Text
            Text(
                text = toolTipConfig.tooltipString,
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.tooltipTextColor
            )

            //Highlighted Text
            toolTipConfig.tooltipHighlightedString?.let {
                // The top padding comes before the background, so the 8dp gap above the highlight
                // stays outside the lime fill. wrapContentSize keeps the highlight as wide as its
                // text instead of the full column width. The last padding pads the text inside the
                // fill.
                Box(
                    modifier = Modifier
                        .padding(
                            top = YettelTheme.dimensions.spacing.dp8
                        )
                        .background(
                            color = YettelTheme.colors.surface.defaultLime,
                            shape = RoundedCornerShape(YettelTheme.dimensions.spacing.dp8)
                        )
                        .wrapContentSize()
                        .padding(
                            horizontal = YettelTheme.dimensions.spacing.dp12,
                            vertical = YettelTheme.dimensions.spacing.dp6
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The highlight uses a different text style and colour from the body text so
                    // it stands out against the lime background.
                    Text(
                        text = it,
                        textStyle = YettelTheme.typography.bodycopy7,
                        color = YettelTheme.colors.text.buttonNavy
                    )
                }
            }
        }

        //Triangle caret of the tooltip
        TriangleShape(
            modifier = Modifier
                .constrainAs(triangle) {

                    // For Up, the caret's bottom is linked to the card's top, so it sits above the
                    // card and points up. For any other direction it hangs below the card and
                    // points down. The same check drives the up flag, so placement and orientation
                    // always agree.
                    if (toolTipConfig.tooltipDirection is TooltipDirection.Up) //Place at the bottom if the triangle is pointing up
                        bottom.linkTo(textHolder.top)
                    else // Place it on top if the triangle is pointing down
                        top.linkTo(textHolder.bottom)

                    // The caret's horizontal offset is the direction's startPadding, measured from
                    // the card's start edge. For example, dp24 puts the caret's start 24dp in from
                    // the card's left edge in a left-to-right layout.
                    start.linkTo(textHolder.start, margin = toolTipConfig.tooltipDirection.startPadding)
                },
            up = toolTipConfig.tooltipDirection is TooltipDirection.Up
        )
    }
}

/**
 * Renders in both light and dark themes. This preview shows the caret pointing up above the card,
 * with highlighted text.
 */
@PreviewLightDark
@Composable
private fun ToolTipUpPreview() {
    PreviewWrapper {
        //Default Style - Up
        ToolTip(
            toolTipConfig = ToolTipConfig(
                tooltipString = stringResource(R.string.loc_example),
                tooltipHighlightedString = stringResource(R.string.loc_example),
                tooltipDirection = TooltipDirection.Up(
                    startPadding = YettelTheme.dimensions.spacing.dp24,
                    bottomPadding = YettelTheme.dimensions.spacing.dp16
                )
            )
        )
    }
}

/**
 * Same content as the Up preview, but with the caret below the card pointing down.
 */
@PreviewLightDark
@Composable
private fun ToolTipDownPreview() {
    PreviewWrapper {
        //Default Style - Down
        ToolTip(
            toolTipConfig = ToolTipConfig(
                tooltipString = stringResource(R.string.loc_example),
                tooltipHighlightedString = stringResource(R.string.loc_example),
                tooltipDirection = TooltipDirection.Down(
                    startPadding = YettelTheme.dimensions.spacing.dp24,
                    bottomPadding = YettelTheme.dimensions.spacing.dp16
                )
            )
        )
    }
}

/**
 * Leaves out tooltipHighlightedString, so the let block is skipped and only the body text appears.
 */
@PreviewLightDark
@Composable
private fun ToolTipNoHighlightPreview() {
    PreviewWrapper {
        //Without Highlight Text
        ToolTip(
            toolTipConfig = ToolTipConfig(
                tooltipString = stringResource(R.string.loc_example),
                tooltipDirection = TooltipDirection.Up(
                    startPadding = YettelTheme.dimensions.spacing.dp24,
                    bottomPadding = YettelTheme.dimensions.spacing.dp16
                )
            )
        )
    }
}

/**
 * Public sample with the caret pointing up. Its start offset is 376.dp, so the caret sits 376dp in
 * from the card's start edge.
 */
@Composable
fun ToolTipSample(
    modifier: Modifier = Modifier
) {
    ToolTip(
        toolTipConfig = ToolTipConfig(
            tooltipString = stringResource(R.string.loc_example),
            tooltipHighlightedString = stringResource(R.string.loc_example),
            tooltipDirection = TooltipDirection.Up(
                startPadding = 376.dp,
                bottomPadding = YettelTheme.dimensions.spacing.dp16
            )
        ),
        modifier = modifier
    )
}
