/*
 * Provides a composable that returns an alpha value which sweeps linearly back and forth between
 * two bounds for as long as the caller stays in composition.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.utils

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

/**
 * The returned Float is the current frame's value, so the caller recomposes as it changes. With
 * the defaults it runs from 0.7 to 1 over 1000 ms and then back again, so a full cycle takes 2000
 * ms.
 */
@Composable
fun rememberLoadingAlpha(
    startAlpha: Float = 0.7f,
    endAlpha: Float = 1f,
    durationMillis: Int = 1000
): Float {

    val infiniteTransition = rememberInfiniteTransition(label = "loading_transition")

    // RepeatMode.Reverse makes each repeat run in the opposite direction, so the value swings back
    // smoothly instead of jumping back to startAlpha.
    val alpha by infiniteTransition.animateFloat(
        initialValue = startAlpha,
        targetValue = endAlpha,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "animated_alpha"
    )

    return alpha
}
