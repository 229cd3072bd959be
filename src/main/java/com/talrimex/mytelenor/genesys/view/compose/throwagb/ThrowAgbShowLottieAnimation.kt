package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable

/**
 * Shows the full-screen Lottie animation while showAnimation is true.
 */
@Composable
fun ThrowAgbShowLottieAnimation(showAnimation: Boolean) {
    AnimatedVisibility(visible = showAnimation, content = lottieAnimationContent)
}
