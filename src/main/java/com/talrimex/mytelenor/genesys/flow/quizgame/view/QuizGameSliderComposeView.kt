/*
 * Draws an animated quiz progress bar made of a full-width track, a filled part whose width is the
 * fraction currentStep/totalSteps, and a marker image that slides along the bar. One remembered
 * Animatable holds that fraction, and a LaunchedEffect moves it to the new value whenever
 * currentStep changes. On each frame, both the fill width and the image's horizontal offset read
 * the same value. The marker image depends on whether the system is in dark theme.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import android.annotation.SuppressLint

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The offset below takes a dp value computed during composition, so every animation frame
 * recomposes; the annotation silences lint about this overload.
 */
@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
fun QuizGameSlidingStepper(
    currentStep: Int,
    modifier: Modifier = Modifier,
    totalSteps: Int = 10
) {
    // Starting at 0 makes the first display animate up from empty, and remember makes later steps
    // animate from the previous fraction.
    val interpolatedStep = remember { Animatable(0f) }

    // Horizontal position of the marker image along the 255dp track
    val showDataStarAt = (interpolatedStep.value * 255).dp
    val uiForState = isSystemInDarkTheme()

    // Keyed on currentStep, so a new step cancels any running animation and continues from the
    // current value; for example, step 3 of 10 targets 0.3, which puts the marker at 76.5dp.
    LaunchedEffect(currentStep) {
        interpolatedStep.animateTo(
            (currentStep.toFloat() / totalSteps.toFloat()),
            animationSpec = tween(
                durationMillis = 500,
                easing = LinearOutSlowInEasing
            )
        )
    }

    Box(
        modifier = modifier
            .padding(top = Dimension.SPACING_4.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomStart
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = Dimension.SPACING_4.dp)
                .fillMaxWidth()
                .height(4.dp)
                .background(
                    YettelTheme.colors.surface.dropdownSelected,
                    shape = RoundedCornerShape(Dimension.SPACING_1.dp)
                )
        )
        // Drawn after the track so it paints on top, with the same padding so both bars start at
        // the same x.
        Box(
            modifier = Modifier
                .padding(horizontal = Dimension.SPACING_4.dp)
                .fillMaxWidth(interpolatedStep.value)
                .height(4.dp)
                .background(
                    YettelTheme.colors.text.default,
                    shape = RoundedCornerShape(Dimension.SPACING_1.dp)
                )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The image is decorative and has no content description; it sits 10dp below the box's
            // top edge.
            AsyncImage(
                model = if (uiForState) R.drawable.data_surf_dark else R.drawable.data_surf_light,
                contentDescription = null,
                modifier = Modifier
                    .height(52.dp)
                    .offset(showDataStarAt, 10.dp)
            )
        }
    }
}
