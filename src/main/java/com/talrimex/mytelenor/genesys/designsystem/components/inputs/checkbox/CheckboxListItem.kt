/*
 * Renders a tappable row pairing a checkbox with a text label, while the caller owns the checked
 * state. A tap anywhere on the row reports the opposite of the current value through onClick, and
 * the checkbox gets the same callback. The row only changes when the caller passes the new checked
 * value back in. Accessibility state text comes from the given StateDescription for the current
 * value.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.accessibility.StateDescription
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun CheckboxListItem(
    text: String,
    checked: Boolean,
    stateDescription: StateDescription,
    onClick: (selected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .semantics {
                // Computed from checked on each recomposition, so the spoken state follows the
                // value the row is showing.
                this.stateDescription =
                    stateDescription.get(checked)
            }
            .clickable(
                interactionSource = null,
                indication = null,
                role = Role.Checkbox,
                onClick = { onClick(!checked) }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Checkbox(onClick = onClick, checked = checked)
        Spacer(Modifier.size(size = 12.dp))
        Text(text = text, textStyle = YettelTheme.typography.bodycopy5)
    }
}

@Composable
@PreviewFontScale
@PreviewLightDark
private fun CheckboxListItemPreview() {
    PreviewWrapper(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp)
    ) {
        CheckboxListItemSample(checked = false)
    }
}

@Composable
fun CheckboxListItemSample(
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    val description = StateDescription("", "")
    // The empty onClick means this sample never toggles and keeps whatever checked value it was
    // given.
    CheckboxListItem(
        text = "Option 1",
        checked = checked,
        onClick = { },
        stateDescription = description,
        modifier = modifier
    )
}
