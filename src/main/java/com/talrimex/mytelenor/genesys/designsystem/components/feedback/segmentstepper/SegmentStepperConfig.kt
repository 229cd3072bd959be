/*
 * Immutable stepper settings: a step count, a zero-based active step, an optional label per index
 * (default "Step"), two colours, and close-button accessibility text.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper

import androidx.compose.ui.graphics.Color

data class SegmentStepperConfig(
    val total: Int,                 // number of steps
    val activeIndex: Int,           // 0-based
    val showLabels: Boolean = false,
    val labelFor: (Int) -> String = { "Step" },
    val selectedColor: Color,
    val secondaryColor: Color,
    val closeBtnContentDescription: String = "Close"
)
