/*
 * Draws a horizontal progress indicator made of config.total rounded segments, coloured by where
 * each index falls relative to config.activeIndex, with optional single-line labels beneath.
 * SegmentStepperBar stacks this stepper and a close button in one Box, and the stepper's side
 * padding is what leaves room for the button. Default sizes come from YettelTheme dimensions,
 * segment colours come from the config, and label and icon colours come from the theme.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Linear step indicator made of equal-width segments.
 *
 * - Width is weighted so each segment takes 1f.
 * - Each segment has a max cap via widthIn(max = maxSegmentWidth).
 */
@Composable
fun SegmentStepper(
    config: SegmentStepperConfig,
    modifier: Modifier = Modifier,
    spacing: Dp = YettelTheme.dimensions.spacing.dp4,
    segmentHeight: Dp = YettelTheme.dimensions.spacing.dp6,
    maxSegmentWidth: Dp = YettelTheme.dimensions.spacing.dp50,
) {
    // With spacedBy and CenterHorizontally, any width left over after the capped segments are
    // placed splits evenly on both sides, so the group stays centred.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement =
            Arrangement.spacedBy(
                spacing,
                Alignment.CenterHorizontally,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Indices run from 0 to total minus 1, so a total of zero or less draws an empty row.
        for (i in 0 until config.total) {
            // For example, with total 5 and activeIndex 2, indices 0 and 1 are Done, 2 is Active,
            // and 3 and 4 are Inactive. A negative activeIndex makes every segment Inactive, and
            // one at or above total makes every segment Done.
            val state =
                when {
                    i < config.activeIndex -> StepState.Done
                    i == config.activeIndex -> StepState.Active
                    else -> StepState.Inactive
                }

            // Done and Active segments share selectedColor, so they look the same and differ only
            // in the accessibility state description.
            val color =
                when (state) {
                    StepState.Inactive -> config.secondaryColor
                    else -> config.selectedColor
                }

            val shapeToUse = RoundedCornerShape(YettelTheme.dimensions.shapes.dp4)

            // With fill = false each column may be narrower than its equal share, and the cap
            // limits it further. The bar below fills whatever it is allowed, so its width is the
            // smaller of its share and maxSegmentWidth.
            Column(
                modifier =
                    Modifier
                        .weight(1f, fill = false)
                        .widthIn(max = maxSegmentWidth),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The clip must come before background so that the fill takes the rounded shape.
                Box(
                    modifier =
                        Modifier
                            .height(segmentHeight)
                            .fillMaxWidth()
                            .clip(shapeToUse)
                            .background(color)
                            .semantics { stateDescription = state.name },
                )

                // Labels under segments
                if (config.showLabels) {
                    Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp8))
                    // The label is held to the segment's width, so long text is cut to one
                    // ellipsised line.
                    Text(
                        text = config.labelFor(i),
                        textStyle = YettelTheme.typography.bodycopy6,
                        color = YettelTheme.colors.text.default,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

@Composable
fun SegmentStepperBar(
    config: SegmentStepperConfig,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Later Box children are drawn above earlier ones, so the button sits on top of the stepper
    // and receives touches first where they overlap.
    Box(modifier = modifier.fillMaxWidth()) {
        SegmentStepper(
            config = config,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = YettelTheme.dimensions.spacing.dp80),
        )

        // The padding is applied after size, so it shrinks the icon's area inside the fixed button
        // bounds instead of enlarging the button.
        IconButton(
            onClick = onClose,
            modifier =
                Modifier
                    .align(Alignment.CenterEnd)
                    .size(YettelTheme.dimensions.iconSize.giant)
                    .padding(end = YettelTheme.dimensions.spacing.dp4),
        ) {
            Icon(
                IconConfig(
                    tint = YettelTheme.colors.icon.secondary,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = R.drawable.close_2,
                    contentDescription = config.closeBtnContentDescription,
                ),
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun SegmentStepperPreview() {
    PreviewWrapper {
        // With total 5 and activeIndex 2, the preview shows two done segments, one active segment
        // and two inactive ones.
        SegmentStepper(
            SegmentStepperConfig(
                total = 5,
                activeIndex = 2,
                selectedColor = YettelTheme.colors.surface.defaultNavy,
                secondaryColor = YettelTheme.colors.surface.secondary,
            ),
        )
    }
}
