/*
 * Thin pass-through over Compose's AnimatedVisibility. Its only addition is defaulting the
 * transitions to a plain fade in and fade out, and every argument reaches the library call
 * unchanged.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [content] while [visible] is true, animating it in with [enter] and out with [exit].
 */
@Composable
fun AnimatedVisibilityWrapper(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // The content lambda keeps its AnimatedVisibilityScope receiver, so children can still add
    // their own enter and exit animations.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = enter,
        exit = exit,
        content = content
    )
}
