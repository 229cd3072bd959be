/*
 * Draws a two-state switch whose checked value the caller owns: a click reports the negated value
 * through onCheckedChange and waits for a new checked to come back. The enabled flag picks a
 * ToggleSwitchState entry, which supplies the track and thumb colors. The thumb slides between two
 * offsets with animation. A preview renders a sample that holds its own state.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.toggleswitch

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper

@Composable
fun ToggleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Keyed on enabled, so the held entry is rebuilt whenever enabled changes and always mirrors
    // it.
    val state = remember(enabled) {
        mutableStateOf(if (enabled) ToggleSwitchState.ENABLED else ToggleSwitchState.DISABLED)
    }
    // Animates whenever checked flips; 20dp is the 40dp inner width (48 minus 4 padding per side)
    // less the 20dp thumb, which puts the thumb flush right.
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) 20.dp else 0.dp,
        label = ""
    )

    // Appended after the caller's modifier, so the switch is always sized 48 by 28.
    val modifier =
        modifier
            .width(48.dp)
            .height(28.dp)
    val background = if (checked) {
        state.value.checkedTrackColor()
    } else {
        state.value.uncheckedTrackColor()
    }

    // Padding comes after background and clickable, so the whole 48 by 28 track is colored and
    // tappable while the thumb moves inside a 40 by 20 area.
    Box(
        modifier = modifier
            .background(background, CircleShape)
            .clickable(enabled = enabled) { onCheckedChange(!checked) }
            .padding(4.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Thumb
        Box(
            modifier = Modifier
                .size(20.dp)
                .offset { IntOffset(thumbOffset.roundToPx(), 0) }
                .background(state.value.thumbColor(), CircleShape)
        )
    }
}

@PreviewLightDark
@Composable
private fun ToggleSwitchPreview() {
    PreviewWrapper(Modifier.wrapContentSize().padding(8.dp)) {
        ToggleSwitchSample()
    }
}

@Composable
internal fun ToggleSwitchSample() {
    // The sample holds checked itself, because ToggleSwitch only reports the requested value.
    var checked by remember { mutableStateOf(true) }
    var enabled by remember { mutableStateOf(true) }
    ToggleSwitch(
        checked = checked,
        onCheckedChange = { checked = it },
        enabled = enabled
    )
}
