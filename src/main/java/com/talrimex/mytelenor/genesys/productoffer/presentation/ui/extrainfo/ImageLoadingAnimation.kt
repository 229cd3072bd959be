/*
 * Provides a float that pulses endlessly between 0.5 and 1, driven by an InfiniteTransition that
 * the caller creates and owns.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Each leg lasts 1000 ms, and Reverse plays it back, so one full cycle 0.5 → 1 → 0.5 takes 2000
 * ms. The returned State<Float> updates every frame when read.
 */
@Composable
fun loadingAnimationFloat(transition: InfiniteTransition) = transition.animateFloat(
    initialValue = 0.5f,
    targetValue = 1f,
    animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = 1000),
        repeatMode = RepeatMode.Reverse
    ),
    label = "alpha_animation"
)
