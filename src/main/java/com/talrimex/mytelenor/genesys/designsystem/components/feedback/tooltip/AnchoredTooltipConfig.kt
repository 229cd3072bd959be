/*
 * Holds the text and placement settings of an anchored tooltip; the file-wide opt-in is required
 * because the caret and position defaults come from experimental Material 3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip

import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only tooltipText must be given, and caretShape may be set to null.
 */
data class AnchoredTooltipConfig(
    val tooltipText: String,
    val caretAnchorPaddingEnd: Dp = 0.dp,
    val caretShape: Shape? = TooltipDefaults.caretShape(),
    val position: TooltipAnchorPosition = TooltipAnchorPosition.Below,
)
