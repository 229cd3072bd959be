/*
 * A checkbox composable keeps a local copy of the checked value, seeded from `checked`, and
 * derives a visual state from `enabled` and `error`. It draws a 20dp rounded box whose border,
 * fill and check mark follow both values. A click flips the local copy and reports the new value
 * through onClick, but only while enabled. CheckboxSample shows a caller holding the value in
 * remembered state and passing it back in.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
@Suppress("ktlint:standard:function-naming")
fun Checkbox(
    onClick: (Boolean) -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: Boolean = false,
) {
    // Keyed on `checked`, so a new value from the caller resets the local copy, while a click
    // flips it at once without waiting for the caller.
    var state by remember(checked) { mutableStateOf(checked) }
    // Recomputed only when `enabled` or `error` changes; disabled takes priority, so enabled=false
    // with error=true gives DISABLED.
    val currentState by remember(enabled, error) {
        mutableStateOf(
            when {
                !enabled -> CheckboxState.DISABLED
                error -> CheckboxState.ERROR
                else -> CheckboxState.ENABLED
            },
        )
    }

    Box(
        modifier =
            modifier
                .thenIf(!state) {
                    border(
                        BorderStroke(2.dp, currentState.borderColor()),
                        RoundedCornerShape(4.dp),
                    )
                }.size(20.dp)
                .thenIf(state) {
                    background(
                        color = currentState.fillColor(),
                        shape = RoundedCornerShape(4.dp),
                    )
                }.thenIf(!state) {
                    background(
                        color =
                            if (currentState == CheckboxState.DISABLED) {
                                currentState.borderColor()
                            } else {
                                YettelTheme.colors.transparent
                            },
                        shape = RoundedCornerShape(4.dp),
                    )
                }.clickable(
                    interactionSource = null,
                    indication = null,
                    role = Role.Checkbox,
                    onClick = {
                        if (enabled) {
                            // The value is flipped before it is reported, so onClick gets the new
                            // value: an unchecked box that is clicked calls onClick(true).
                            state = !state
                            onClick(state)
                        }
                    },
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is composed only while checked.
        if (state) {
            // The tint comes from the visual state, the same as the fill behind it.
            Icon(
                painter = painterResource(id = R.drawable.check_mark),
                contentDescription = "Checked",
                modifier = Modifier.size(12.dp),
                tint = currentState.checkmarkColor(),
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun CheckboxPreview() {
    PreviewWrapper(modifier = Modifier.wrapContentSize().padding(8.dp)) {
        Checkbox(
            onClick = {},
            checked = true,
        )
    }
}

@Composable
fun CheckboxSample(modifier: Modifier = Modifier) {
    // It starts checked, and feeding each reported value back into `checked` keeps this state and
    // the checkbox's local copy in step.
    var onCheckedChanged by remember { mutableStateOf(true) }
    Checkbox(
        onClick = {
            onCheckedChanged = it
        },
        checked = onCheckedChanged,
        modifier = modifier,
    )
}
