package com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Represents the direction in which a tooltip can be displayed.
 *
 * This sealed class defines the basic direction types for tooltips, with specific
 * implementations for downward and upward orientations. It provides common properties
 * that are shared across all direction types.
 *
 * - bottomPadding: vertical padding of the tooltip
 * - startPadding: horizontal padding of the tooltip
 */
sealed class TooltipDirection(
    open val bottomPadding: Dp,
    open val startPadding: Dp
) {
    /**
     * Tooltip pointing downward.
     *
     * @param bottomPadding The bottom padding of the tooltip.
     * @param startPadding The start padding of the tooltip.
     */
    data class Down(
        override val bottomPadding: Dp = 100.dp,
        override val startPadding: Dp,
    ) : TooltipDirection(
        bottomPadding = bottomPadding,
        startPadding = startPadding
    )

    /**
     * Tooltip pointing upward.
     *
     * @param bottomPadding The bottom padding of the tooltip.
     * @param startPadding The start padding of the tooltip.
     */
    data class Up(
        override val bottomPadding: Dp,
        override val startPadding: Dp
    ) : TooltipDirection(
        bottomPadding = bottomPadding,
        startPadding = startPadding
    )
}
