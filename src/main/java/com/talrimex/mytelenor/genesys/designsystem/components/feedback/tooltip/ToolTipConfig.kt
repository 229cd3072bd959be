package com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip

/**
 * Configuration data class for setting up tooltip content and direction.
 *
 * @property tooltipString The main text to display in the tooltip.
 * @property tooltipHighlightedString Optional highlighted part of the tooltip text.
 * @property tooltipDirection Specifies the direction the tooltip appears relative to its anchor.
 */

data class ToolTipConfig(

    val tooltipString: String,
    val tooltipHighlightedString: String? = null,
    val tooltipDirection: TooltipDirection
)
