/*
 * Draws one step of a horizontal stepper as a row of two 4dp bars around a circular dot, with an
 * optional centred title underneath. Step computes a single progress value from its StepConfig and
 * passes it to both the bar row and the title, so the indicator and the text change together. The
 * dot and the title switch to their active colours at the same 0.5 threshold.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * CenterCircle tests this with exact equality, so only a progress of exactly 0.5f gets the large
 * dot; 0.6f, for example, gets the small dot in the selected colour.
 */
const val HALF_PROGRESS = 0.5f

@Composable
private fun CenterCircle(progress: Float, modifier: Modifier = Modifier) {

    // Padding comes before size, so the small dot takes up 4 + 8 + 4 = 16dp against 20dp for the
    // large one; the row centres it vertically, which keeps the bars level in both states.
    Box(
        modifier = modifier
            .padding(if (progress == HALF_PROGRESS) 0.dp else 4.dp)
            .size(if (progress == HALF_PROGRESS) 20.dp else 8.dp)
            .background(
                color = if (progress >= 0.5f) YettelTheme.colors.icon.selected else YettelTheme.colors.surface.secondary,
                shape = CircleShape
            )
    )
}

@Composable
private fun LeftProgressBar(
    stepConfig: StepConfig,
    progress: Float,
    modifier: Modifier = Modifier
) {

    // The outer box is the track, and the inner box paints the filled part over it using the same
    // shape, so rounded ends line up.
    Box(
        modifier = modifier
            .height(4.dp)
            .background(
                color = getLeftBarBackgroundColor(stepConfig),
                shape = getLeftBarShape(progress)
            )
    ) {
        // The fill fraction is relative to the track's own width, which the weight modifier sets
        // from the parent row.
        Box(
            modifier = Modifier
                .fillMaxWidth(getLeftBarFillWidth(progress))
                .fillMaxHeight()
                .background(
                    color = getLeftBarFillColor(stepConfig),
                    shape = getLeftBarShape(progress)
                )
        )
    }
}

@Composable
private fun RightProgressBar(
    stepConfig: StepConfig,
    progress: Float,
    modifier: Modifier = Modifier
) {

    Box(
        modifier = modifier
            .height(4.dp)
            .background(
                color = getRightBarBackgroundColor(stepConfig),
                shape = getRightBarShape(progress)
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(getRightBarFillWidth(progress))
                .fillMaxHeight()
                .background(
                    color = getRightBarFillColor(stepConfig),
                    shape = getRightBarShape(progress)
                )
        )
    }
}

/**
 * Composable function that represents a single step in a progress indicator.
 */
@Composable
fun Step(
    stepConfig: StepConfig,
    modifier: Modifier = Modifier
) {

    // Progress is computed once here and shared, so the bars, dot and title cannot disagree about
    // the state.
    val progress = calculateStepProgress(stepConfig)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StepProgressBar(stepConfig, progress)
        StepTitle(stepConfig, progress)
    }

}


@Composable
private fun StepProgressBar(
    stepConfig: StepConfig,
    progress: Float,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both bars have weight 1f, so they split whatever width the dot leaves equally.
        LeftProgressBar(
            stepConfig = stepConfig,
            progress = progress,
            modifier = Modifier.weight(1f)
        )
        CenterCircle(progress)
        RightProgressBar(
            stepConfig = stepConfig,
            progress = progress,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun StepTitle(
    stepConfig: StepConfig,
    progress: Float,
    modifier: Modifier = Modifier
) {

    val title = stepConfig.title
    // With a null title nothing is emitted, and the column holds only the bar row.
    if (title != null) {
        Text(
            text = title,
            textStyle = YettelTheme.typography.bodycopy7Highlighted,
            modifier = modifier.padding(top = 16.dp),
            color = if (progress >= 0.5f) YettelTheme.colors.text.default else YettelTheme.colors.text.disabledSecondary,
            textAlign = TextAlign.Center
        )
    }
}
