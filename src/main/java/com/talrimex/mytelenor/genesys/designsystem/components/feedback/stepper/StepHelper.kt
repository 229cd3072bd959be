/*
 * Turns a StepConfig into the colors, fill widths and corner shapes of the bars on either side of
 * a step. The width and shape functions take the value from calculateStepProgress, while the color
 * functions read the step type directly. A bar is hidden by giving it transparent colors: the left
 * bar for FIRST steps and the right bar for LAST steps.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.stepper

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * FIRST steps are shifted up by half, so a progress of 0.2 becomes 0.7; other step types pass
 * through unchanged.
 */
fun calculateStepProgress(stepConfig: StepConfig): Float {
    return if (stepConfig.stepType == StepType.FIRST) {
        stepConfig.progress + 0.5f
    } else {
        stepConfig.progress
    }
}

@Composable
fun getLeftBarBackgroundColor(stepConfig: StepConfig): Color {
    return if (stepConfig.stepType != StepType.FIRST) YettelTheme.colors.surface.secondary
    else YettelTheme.colors.transparent
}

@Composable
fun getLeftBarFillColor(stepConfig: StepConfig): Color {
    return if (stepConfig.stepType != StepType.FIRST) YettelTheme.colors.surface.defaultNavy
    else YettelTheme.colors.transparent
}

/**
 * Below the midpoint the value is used as the fill fraction, so 0.3 fills 30%; from 0.5 upward the
 * bar is full.
 */
fun getLeftBarFillWidth(stepProgress: Float): Float {
    return if (stepProgress < 0.5f) stepProgress
    else 1f
}

/**
 * Only a progress of exactly 0.5 squares the end corners; any other value rounds them by 50dp.
 */
fun getLeftBarShape(stepProgress: Float): RoundedCornerShape {
    val cornerRadius = if (stepProgress == 0.5f) 0f else 50f
    return RoundedCornerShape(
        topEnd = cornerRadius.dp,
        bottomEnd = cornerRadius.dp
    )
}

@Composable
fun getRightBarBackgroundColor(stepConfig: StepConfig): Color {
    return if (stepConfig.stepType != StepType.LAST) YettelTheme.colors.surface.secondary
    else YettelTheme.colors.transparent
}

@Composable
fun getRightBarFillColor(stepConfig: StepConfig): Color {
    return if (stepConfig.stepType != StepType.LAST) YettelTheme.colors.surface.defaultNavy
    else YettelTheme.colors.transparent
}

fun getRightBarFillWidth(stepProgress: Float): Float {
    return if (stepProgress > 0.5f) 1f
    else stepProgress - 0.5f
}

fun getRightBarShape(stepProgress: Float): RoundedCornerShape {
    val cornerRadius = if (stepProgress == 0.5f) 0f else 50f
    return RoundedCornerShape(
        topStart = cornerRadius.dp,
        bottomStart = cornerRadius.dp
    )
}
