/*
 * Draws placeholder loading shapes filled with a moving shimmer. Both skeleton composables get
 * their size only from the caller's modifier and paint their background with the brush from
 * shimmerBrush; they differ only in the clip shape. shimmerBrush must run inside composition
 * because it remembers an infinite transition and reads density, screen width and theme colours.
 * Each call starts its own animation.
 */
package com.talrimex.mytelenor.genesys.designsystem.foundation.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * With no content, the Box takes only the size that its modifier and parent constraints give it,
 * so it needs an explicit size to be visible.
 */
@Composable
fun SkeletonBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                brush = shimmerBrush(),
                shape = YettelTheme.dimensions.shapes.circleShape
            )
    )
}

/**
 * Uses the same shimmer as SkeletonBox but is clipped by CircleShape, so a non-square size gives a
 * pill rather than a circle.
 */
@Composable
fun SkeletonCircle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                brush = shimmerBrush(),
                shape = CircleShape
            )
    )
}

@Composable
@PreviewLightDark
private fun SkeletonLoadingPreview() {
    PreviewWrapper {
        Column(modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp12),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonCircle(
                modifier = Modifier
                    .size(YettelTheme.dimensions.spacing.dp24),
            )
            SkeletonBox(
                modifier = Modifier
                    .height(YettelTheme.dimensions.spacing.dp16)
                    .width(YettelTheme.dimensions.spacing.dp160),
            )
        }
    }
}

/**
 * Worked example: on a 400dp screen at density 2, size is 800px and shimmerWidth is 160px, so
 * offset runs from -160 to 960 over 2500 ms and then restarts.
 */
@Composable
fun shimmerBrush(): Brush {
    val transition = rememberInfiniteTransition("")
    // Uses the whole screen width in pixels, not the painted shape's width, because gradient
    // offsets are given in pixels.
    val size = with(LocalDensity.current) { (LocalConfiguration.current.screenWidthDp.dp.toPx()) }
    val shimmerWidth = size * SHIMMER_WIDTH_FRACTION

    // Sweeps the highlight from just left of the screen to just past its right edge
    val offset = transition.animateFloat(
        initialValue = -shimmerWidth,
        targetValue = size + shimmerWidth,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2500,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = "ShimmerAnimation"
    )
    // Both y values are 0, so the gradient is horizontal. Outside the band, the default clamp tile
    // mode repeats the end colours, which leaves the rest of the shape plain surface.secondary.
    return Brush.linearGradient(
            colors = listOf(
                YettelTheme.colors.surface.secondary,
                YettelTheme.colors.surface.secondary.copy(alpha = 0.5f),
                YettelTheme.colors.surface.secondary
            ),
            start = Offset(offset.value, 0f),
            end = Offset(offset.value + shimmerWidth, 0f)
        )
}

/**
 * A value of 0.2 makes the highlight band one fifth of the screen width.
 */
private const val SHIMMER_WIDTH_FRACTION = .2f
