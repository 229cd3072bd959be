/*
 * Builds three composable layouts that each fill the available space with the full-page background
 * colour, inset it by the dp16 spacing, centre the content and draw one or two ToolTip components
 * from a ToolTipConfig. They differ only in direction (Up or Down), start and bottom padding, and
 * whether a highlighted string is passed. All text comes from the same string resource, so any
 * difference on screen comes from the config values rather than the text. The three lambdas share
 * no state and can be composed in any order.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsTooltip {
    /**
     * This is an Up tooltip with a non-null highlighted string, start padding dp12 and bottom
     * padding dp24. The main and highlighted text are the same resource, so this case sets the
     * highlighted text instead of leaving it null.
     */
    internal val tooltipUpWithSecondaryText: @Composable (() -> Unit) =
        @Composable
        {
            // fillMaxSize comes before background and padding, so the colour covers the whole area
            // and the dp16 inset applies only to the content inside it.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(YettelTheme.colors.background.fullPage)
                        .padding(YettelTheme.dimensions.spacing.dp16),
                contentAlignment = Alignment.Center,
            ) {
                // fillMaxWidth lets the tooltip take the full width left after the dp16 inset,
                // while contentAlignment centres it vertically.
                ToolTip(
                    toolTipConfig =
                        ToolTipConfig(
                            tooltipString = stringResource(R.string.loc_example),
                            tooltipHighlightedString = stringResource(R.string.loc_example),
                            tooltipDirection =
                                TooltipDirection.Up(
                                    startPadding = YettelTheme.dimensions.spacing.dp12,
                                    bottomPadding = YettelTheme.dimensions.spacing.dp24,
                                ),
                        ),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

    /**
     * This uses the same outer box as the Up case; only the config passed to ToolTip changes, here
     * to a Down direction with dp40 bottom padding.
     */
    internal val tooltipDownPreview: @Composable (() -> Unit) =
        @Composable
        {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(YettelTheme.colors.background.fullPage)
                        .padding(YettelTheme.dimensions.spacing.dp16),
                contentAlignment = Alignment.Center,
            ) {
                // This case covers a null highlighted text with a Down tooltip. The caret sits at
                // a start padding of 0.dp.
                ToolTip(
                    toolTipConfig =
                        ToolTipConfig(
                            tooltipString = stringResource(R.string.loc_example),
                            tooltipHighlightedString = null,
                            tooltipDirection =
                                TooltipDirection.Down(
                                    startPadding = 0.dp,
                                    bottomPadding = YettelTheme.dimensions.spacing.dp40,
                                ),
                        ),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

    internal val tooltipColumnPreview: @Composable (() -> Unit) =
        @Composable
        {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(YettelTheme.colors.background.fullPage)
                        .padding(YettelTheme.dimensions.spacing.dp16),
                contentAlignment = Alignment.Center,
            ) {
                // The two tooltips are stacked so Up and Down can be compared in one preview.
                // Their bottom paddings differ (dp16 vs dp100), and the second one also carries highlighted
                // text.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The first item uses the Up direction, no highlighted text, start padding
                    // dp12 and bottom padding dp16.
                    ToolTip(
                        toolTipConfig =
                            ToolTipConfig(
                                tooltipString = stringResource(R.string.loc_example),
                                tooltipHighlightedString = null,
                                tooltipDirection =
                                    TooltipDirection.Up(
                                        startPadding = YettelTheme.dimensions.spacing.dp12,
                                        bottomPadding = YettelTheme.dimensions.spacing.dp16,
                                    ),
                            ),
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The dp32 gap keeps the two tooltips apart. With Arrangement.Top the column
                    // packs its children from the top, and the surrounding Box centres the whole
                    // column.
                    Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp32))
                    // The second item uses the Down direction at 0.dp start padding with dp100
                    // bottom padding and the highlighted string set. It differs from the first
                    // item in every config field except the main text.
                    ToolTip(
                        toolTipConfig =
                            ToolTipConfig(
                                tooltipString = stringResource(R.string.loc_example),
                                tooltipHighlightedString = stringResource(R.string.loc_example),
                                tooltipDirection =
                                    TooltipDirection.Down(
                                        startPadding = 0.dp,
                                        bottomPadding = YettelTheme.dimensions.spacing.dp100,
                                    ),
                            ),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
}
