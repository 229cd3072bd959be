/*
 * Shows installation time slots as a two-column grid of selectable bordered cells, or a pulsing
 * placeholder grid while loading. TimeSlotSelector picks the branch from isLoading and lays out
 * TimeSlotItem or TimeSlotLoadingItem cells in rows of two. Selection is read from each slot's
 * isSelected flag, and clicks only report the slot id upward, so the caller must supply an updated
 * list for a tap to show. One animated alpha value is shared by every placeholder cell, so they
 * pulse in step.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.ui

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.checkout.domain.TimeSlot
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.datePickerLoadingAnimationFloat
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Draws one slot as a bordered, clickable cell with its range centred as "start-end". For example,
 * startTime 08:00 and endTime 10:00 show as "08:00-10:00". A selected slot gets a filled
 * background and the selected border colour.
 */
@Composable
fun TimeSlotItem(
    timeSlot: TimeSlot,
    modifier: Modifier = Modifier,
    onTimeSlotClick: (String) -> Unit = {}
) {
    val shape = YettelTheme.dimensions.shapes.cardShape
    // The Unspecified colour is never drawn, because the background modifier below is only added
    // when the slot is selected.
    val baseBackgroundColor = if (timeSlot.isSelected) {
        YettelTheme.colors.surface.buttonSecondaryPressedNavy
    } else {
        Color.Unspecified
    }
    val borderColor = if (timeSlot.isSelected) {
        YettelTheme.colors.border.selected
    } else {
        YettelTheme.colors.border.default
    }
    val textColor = YettelTheme.colors.text.default
    
    // The padding comes last in the chain, so the border and the click area cover the whole cell
    // and only the text is inset by 16dp.
    Box(
        modifier = if (timeSlot.isSelected) {
            modifier.background(baseBackgroundColor, shape)
        } else {
            modifier
        }.border(
            width = 2.dp,
            color = borderColor,
            shape = shape
        ).clickable {
            // Only the id is passed up. The cell does not change its own selection.
            onTimeSlotClick(timeSlot.id)
        }.padding(YettelTheme.dimensions.spacing.dp16),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "${timeSlot.startTime}-${timeSlot.endTime}",
            color = textColor,
            style = YettelTheme.typography.bodycopy6Highlighted,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Placeholder cell with a fixed dp20 height and no content. Its width and alpha come entirely from
 * the caller's modifier.
 */
@Composable
fun TimeSlotLoadingItem(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                color = YettelTheme.colors.surface.secondary,
                shape = YettelTheme.dimensions.shapes.cardShape
            )
            .height(YettelTheme.dimensions.spacing.dp20)
    )
}

@Composable
fun TimeSlotSelector(
    isLoading: Boolean,
    timeSlots: List<TimeSlot>,
    modifier: Modifier = Modifier,
    onTimeSlotClick: (String) -> Unit = {}
) {
    // Created before the isLoading branch, so the transition is set up in both states.
    val infiniteTransition = rememberInfiniteTransition(label = "loading_pulse")
    val alpha by infiniteTransition.datePickerLoadingAnimationFloat()

    // While loading, exactly three placeholders are shown in a 2+1 layout, whatever the size of
    // timeSlots.
    if (isLoading) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                TimeSlotLoadingItem(
                    modifier = Modifier
                        .weight(1f)
                        .alpha(alpha)
                )
                Space(width = YettelTheme.dimensions.spacing.dp8)
                TimeSlotLoadingItem(
                    modifier = Modifier
                        .weight(1f)
                        .alpha(alpha)
                )
            }

            Space(height = YettelTheme.dimensions.spacing.dp8)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                TimeSlotLoadingItem(
                    modifier = Modifier
                        .weight(1f)
                        .alpha(alpha)
                )
                Space(width = YettelTheme.dimensions.spacing.dp8)
                // The gap plus the weighted Spacer copy the layout of a full row, so the single
                // placeholder matches the width of the cells above it.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Two slots per row; a lone last slot is balanced by an empty weighted spacer
            timeSlots.chunked(2).forEachIndexed { index, rowItems ->
                if (index > 0) {
                    Space(height = YettelTheme.dimensions.spacing.dp8)
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // rowItems[0] always exists, because chunked never produces an empty chunk.
                    TimeSlotItem(
                        timeSlot = rowItems[0],
                        modifier = Modifier.weight(1f),
                        onTimeSlotClick = onTimeSlotClick
                    )

                    if (rowItems.size > 1) {
                        Space(width = YettelTheme.dimensions.spacing.dp8)
                        TimeSlotItem(
                            timeSlot = rowItems[1],
                            modifier = Modifier.weight(1f),
                            onTimeSlotClick = onTimeSlotClick
                        )
                    } else {
                        // The gap is kept even with no second cell, so a lone slot is exactly as
                        // wide as the left cell of a full row.
                        Space(width = YettelTheme.dimensions.spacing.dp8)
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * PreviewLightDark renders this preview in both light and dark modes.
 */
@PreviewLightDark
@Composable
private fun TimeSlotSelectorPreview() {
    PreviewWrapper {
    }
}
