/*
 * Runs a full-screen "throw a GB" screen in which three Animatables and two flags feed one derived
 * ThrowAgbAnimationState, which ThrowAgbInteractiveScreen renders. The throw animation is started
 * either by a timer two seconds after the screen enters composition or by a drag past touch slop.
 * Each start first checks that the giga is still shown. Both launch on the same remembered scope,
 * and the completion callback sets gigaGone and calls navigateToFeedback.
 */
package com.talrimex.mytelenor.genesys.view.compose.throw_a_gb

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.core.model.ThrowAgbAnimationState
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Preview(device = "id:pixel_9", showBackground = true)
@Composable
private fun InteractivePreview() {
    YettelTheme(false) {
        ThrowAgbInteractiveCompose(navigateToFeedback = {})
    }
}

@Composable
fun ThrowAgbInteractiveCompose(
    navigateToFeedback: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()

    // ---- Animatables ----
    val offsetY     = remember { Animatable(80f) }
    val scale       = remember { Animatable(1f) }
    val arrowsAlpha = remember { Animatable(1f) }

    var gigaGone by remember { mutableStateOf(false) }
    var gigaIsClickable by remember { mutableStateOf(true) }

    // derivedStateOf rebuilds the state whenever an Animatable value or flag it reads changes; the
    // fourth argument is true only while gigaGone is false and gigaIsClickable is true.
    val state by remember {
        derivedStateOf {
            ThrowAgbAnimationState(
                offsetY.value,
                scale.value,
                arrowsAlpha.value,
                !gigaGone && gigaIsClickable,
                gigaIsClickable
            )
        }
    }

    // Keyed on Unit, so this runs once per entry into composition and is cancelled when the
    // composable leaves.
    LaunchedEffect(Unit) {
        delay(2000)
        if (state.showGiga) {
            scope.playThrowAgbAnimation(
                offsetY,
                scale,
                arrowsAlpha
            ) {
                gigaGone = true
                navigateToFeedback()
            }
        }
    }




    // ----------------------------
    // Full-screen gesture
    // ----------------------------
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Restarts the block after each gesture ends, so every new touch is checked again.
                forEachGesture {
                    awaitPointerEventScope {
                        val down = awaitFirstDown()

                        // Returns a change only once the pointer moves beyond touch slop, and null
                        // if it is lifted or cancelled first, so a plain tap never throws.
                        val drag = awaitTouchSlopOrCancellation(down.id) { change, _ ->
                            change.consume()
                        }

                        if (drag != null) {
                            // Drag detected: play the throw animation
                            scope.launch {
                                // The flags are read when the coroutine runs, so a drag after the
                                // giga is gone does nothing.
                                if (!gigaGone && state.showGiga) {
                                    playThrowAgbAnimation(
                                        offsetY,
                                        scale,
                                        arrowsAlpha
                                    ) {
                                        gigaGone = true
                                        navigateToFeedback()
                                    }
                                }
                            }
                        }
                    }
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The screen draws only from state, so every animation frame reaches it through the
        // derived value.
        ThrowAgbInteractiveScreen(state)
    }
}
