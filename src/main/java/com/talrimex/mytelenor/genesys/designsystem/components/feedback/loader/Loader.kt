/*
 * Draws a spinning ring loader. An infinite transition produces a rotation angle that moves from 0
 * to 360 degrees every second. The Canvas redraws a full-circle arc, painted with the config's
 * gradient brush and rotated by that angle. The preview and the sample both render a size-20 navy
 * loader.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

// Magic number for padding
private const val LOADER_PADDING_DIVISOR = 10

/**
 * Loader Composable function that displays a spinning loader.
 * @param loaderConfig: LoaderConfig, Generic configuration for the loader.
 * @param modifier: Modifier, Standard Modifier to be passed down from parent function.
 */
@Composable
fun Loader(loaderConfig: LoaderConfig, modifier: Modifier = Modifier) {
    // The transition is remembered across recompositions, so the spin continues instead of
    // restarting.
    val infiniteTransition = rememberInfiniteTransition(label = "loader")
    // Linear easing with Restart keeps a constant speed, and because 360 degrees looks the same as
    // 0 there is no visible jump.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
        label = "rotation"
    )

    // Padding applied after size shrinks the drawing area: size 20 gives a 20dp box with 2dp
    // padding on each side.
    Canvas(
        modifier =
            modifier
                .size(loaderConfig.size.dp)
                .padding((loaderConfig.size.dp / LOADER_PADDING_DIVISOR))
    ) {
        // The circle never changes shape, so the motion comes only from the rotating gradient.
        withTransform({ rotate(rotation, center) }) {
            // Stroke width is in pixels, not dp; for example, size 20 gives a 10px stroke.
            drawArc(
                brush = loaderConfig.gradientColor.inverseSweepBrush(),
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(width = loaderConfig.size / 2f)
            )
        }
    }
}

/**
 * Renders once in the light theme and once in the dark theme.
 */
@PreviewLightDark
@Composable
private fun LoaderPreview() {
    PreviewWrapper(Modifier.wrapContentSize().padding(8.dp)) {
        Loader(LoaderConfig(20, YettelTheme.colors.gradient.loaderNavy))
    }
}

@Composable
fun LoaderSample() {
    Loader(LoaderConfig(20, YettelTheme.colors.gradient.loaderNavy))
}
