/*
 * Supplies Modifier extensions that buttons chain for styling and input. Background and 2 dp
 * border colours come from the config's ButtonStyle, chosen by the disabled, pressed and loading
 * flags. Clicks are ignored while the button is loading or disabled. A pointer loop reports when a
 * press starts and ends, and FullWidth types stretch to fill their parent.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

@Composable
internal fun Modifier.backgroundWithStyle(
    config: ButtonConfig,
    isDisabled: Boolean,
    isPressed: Boolean,
    isLoading: Boolean,
    shape: Shape,
): Modifier =
    this.background(
        color = config.buttonStyle.getBackgroundColor(
            isDisabled = isDisabled,
            isPressed = isPressed,
            isLoading = isLoading,
        ),
        shape = shape,
    )

@Composable
internal fun Modifier.borderWithStyle(
    config: ButtonConfig,
    isDisabled: Boolean,
    isPressed: Boolean,
    isLoading: Boolean,
    shape: Shape,
): Modifier =
    this.border(
        width = 2.dp,
        color = config.buttonStyle.getBorderColor(
            isDisabled = isDisabled,
            isPressed = isPressed,
            isLoading = isLoading,
        ),
        shape = shape,
    )

@Composable
internal fun Modifier.clickableModifier(
    isLoading: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
): Modifier {
    // The source is remembered so it survives recomposition. Passing a null indication means no
    // ripple or other press visual is drawn.
    val source = remember { MutableInteractionSource() }

    // Keyed on both flags and the callback, so the guard is rebuilt when any of them changes.
    // Inside the initializer, onClick still resolves to the parameter, not this new local.
    val onClick = remember(isLoading, isDisabled, onClick) {
        {
            if (!isLoading && !isDisabled) {
                onClick()
            }
        }
    }

    return this.clickable(
        interactionSource = source,
        indication = null,
        onClick = onClick,
    )
}

internal fun Modifier.pointerHolding(onHoldingChanged: (Boolean) -> Unit): Modifier =
    pointerInput(Unit) {
        awaitPointerEventScope {
            // The first down is awaited before the loop, so each pass starts with a pointer
            // already pressed.
            awaitFirstDown()
            while (true) {
                onHoldingChanged(true)

                // This returns on release and also when the gesture is cancelled, so false is
                // reported in both cases.
                waitForUpOrCancellation()
                onHoldingChanged(false)
                awaitFirstDown()
            }
        }
    }

internal fun Modifier.thenIfFullWidth(config: ButtonConfig): Modifier {
    // Only FullWidth types stretch; any other type gets the incoming modifier back unchanged.
    if (config.buttonType is ButtonType.FullWidth) {
        return this.fillMaxWidth()
    }
    return this
}
