/*
 * Draws a design-system radio button as a 20dp circular ring, with a 12dp inner dot shown only
 * while selected. The enabled and error flags are reduced to one RadioButtonState, which supplies
 * the ring and dot colors. Clicks pass the negated selection to onClick, and the caller owns the
 * selected value. A sample holds that value in local state, and a preview shows it in light and
 * dark themes.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: Boolean = false
) {
    // Recomputed only when enabled or error changes. Disabled wins over error, so enabled=false
    // with error=true gives DISABLED.
    val state by remember(enabled, error) {
        mutableStateOf(
            if (!enabled) {
                RadioButtonState.DISABLED
            } else if (error) {
                RadioButtonState.ERROR
            } else {
                RadioButtonState.ENABLED
            }
        )
    }

    // Only a disabled button fills its disc with the ring color; otherwise the fill is
    // transparent. The selectable area shows no ripple and reports !selected, so clicking a
    // selected button passes false.
    Box(
        modifier = modifier
            .border(BorderStroke(2.dp, state.ringColor()), CircleShape)
            .size(20.dp)
            .background(color =
                if (state == RadioButtonState.DISABLED)
                    state.ringColor() else YettelTheme.colors.transparent, CircleShape
                )
            .selectable(
                selected = selected,
                onClick = { if (enabled) onClick(!selected) },
                enabled = enabled,
                indication = null,
                interactionSource = null,
                role = Role.RadioButton
            ),
        contentAlignment = Alignment.Center
    ) {
        // The dot is centered by contentAlignment and colored by the state's circleColor().
        if (selected) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(state.circleColor(), CircleShape)
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun RadioButtonPreview() {
    // Wraps the sample to its content with 8dp of padding.
    PreviewWrapper(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp)
    ) {
        RadioButtonSample()
    }
}

@Composable
fun RadioButtonSample(modifier: Modifier = Modifier) {
    // Starts selected and stores whatever RadioButton reports, so each click toggles it.
    var selected by remember { mutableStateOf(true) }
    val onClick = { value: Boolean -> selected = value }
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier
    )
}
