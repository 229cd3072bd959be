/*
 * Fades the arrows out, then runs the rise-and-settle offset and the shrink to zero in parallel,
 * calling onEnd when the shrink finishes.
 */
package com.talrimex.mytelenor.genesys.view.compose.throw_a_gb

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.playThrowAgbAnimation(
    offsetY: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    arrowsAlpha: Animatable<Float, AnimationVector1D>,
    onEnd: () -> Unit
) {
    launch {
        arrowsAlpha.animateTo(0f, tween(1000))
        // Both children start only after the 1000 ms fade, so onEnd runs at about 3000 ms while
        // offsetY keeps moving until about 4000 ms.
        launch {
            offsetY.animateTo(-700f, tween(1500, easing = LinearOutSlowInEasing))
            offsetY.animateTo(-500f, tween(1500, easing = LinearOutSlowInEasing))
        }
        launch {
            scale.animateTo(0f, tween(2000, easing = LinearEasing))
            onEnd()
        }
    }
}
