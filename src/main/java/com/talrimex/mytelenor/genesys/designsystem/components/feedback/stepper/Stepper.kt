/*
 * Draws a horizontal stepper: a row of equally wide steps, each showing its own share of an
 * overall progress. The labelled and count-only variants work the same way. The Simple ones turn a
 * current step index into the 0..1 fraction the others take. Every path ends in StepperHelper,
 * which scales that fraction by the gaps between steps and hands it out one step at a time.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * The first step's share of progress, also used as the samples' progress fraction.
 */
private const val HALF_STEP = 0.5f

@Composable
fun SimpleStepper(steps: List<String>, currentStep: Int) {
    // Maps the step index onto 0..1 across the gaps between steps, e.g. step 1 of 3 gives 1 / 2 =
    // 0.5. With a single step the divisor is kept at 1, so the progress stays at 0.
    val progress = currentStep.toFloat() / (steps.size - 1).coerceAtLeast(1)
    Stepper(steps = steps, progress = progress)
}

@Composable
fun Stepper(steps: List<String>, progress: Float) {
    StepperHelper(size = steps.size, progress = progress, labels = steps)
}

@Composable
fun SimpleStepper(stepCount: Int, currentStep: Int) {
    val progress = currentStep.toFloat() / (stepCount - 1).coerceAtLeast(1)
    Stepper(stepCount = stepCount, progress = progress)
}

@Composable
fun Stepper(stepCount: Int, progress: Float) {
    // Without labels, each step gets a null title.
    StepperHelper(size = stepCount, progress = progress, labels = null)
}

@Composable
fun SimpleStepperListSample() {
    SimpleStepper(listOf("First", "Second", "Third"), currentStep = 1)
}

@Composable
fun SimpleStepperNumberSample() {
    SimpleStepper(3, currentStep = 1)
}


@PreviewFontScale
@PreviewLightDark
@Composable
private fun SimpleStepperPreview() {
    SimpleStepperListSample()
}

@Composable
private fun StepperHelper(
    size: Int,
    progress: Float,
    labels: List<String>? = null
) {
    // The first step takes half a unit of progress, every following step a full unit.
    var progressAux = size.minus(1).times(progress)
    // This is the number of units to hand out; for example, 3 steps at progress 0.5 give 2 * 0.5 =
    // 1.0.
    val lastIndex = size - 1
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        for (index in 0 until size) {
            // Index 0 is FIRST even when there is only one step, and with two steps the range
            // 1..<1 is empty, so index 1 is LAST.
            Step(StepConfig(stepType = when (index) {
                0 -> StepType.FIRST
                in 1..<lastIndex -> StepType.MIDDLE
                lastIndex -> StepType.LAST
                else -> StepType.MIDDLE
            },
                progress = if (progressAux - (if(index == 0) HALF_STEP else 1f) < 0)
                    progressAux else if (index == 0)
                    HALF_STEP else 1f,
                title = labels?.get(index)),
                modifier = Modifier.weight(1f))
            // Subtracting after each step leaves the next step only what remains: with 1.0 units,
            // step 0 takes its 0.5 share and step 1 gets the remaining 0.5, less than its full
            // share.
            progressAux -= if (index == 0)
                HALF_STEP else 1f
        }
    }
}


@Composable
fun StepperListSample() {
    // Progress 0.5 over three steps gives the same bar as SimpleStepper at step 1 of 3.
    Stepper(listOf("First", "Second", "Third"), progress = HALF_STEP)
}

@Composable
fun StepperNumberSample() {
    Stepper(3, progress = HALF_STEP)
}
