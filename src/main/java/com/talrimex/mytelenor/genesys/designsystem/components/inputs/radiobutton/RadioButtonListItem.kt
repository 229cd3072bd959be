package com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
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

/**
 * Radio button list item
 * @param text - label of the item
 * @param checked - parameter that indicate is item selected
 * @param stateDescription - the action of the radio button and its current state, which will be spoken by screen readers
 * @param onClick - The event handler when the component is clicked
 * @param modifier - This allows the parent to pass custom layout adjustments, styling (e.g., padding, color)
 * @param enabled - flag that indicate is item enabled or disabled
 * @param readOnly - flag that indicate is item in readOnly state
 */
@Composable
fun RadioButtonListItem(
    text: String,
    checked: Boolean,
    stateDescription: StateDescription,
    onClick: (checked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false
) {
    val labelSpacing = 12.dp
    // The whole row is selectable with the radio button role, so a tap anywhere on it flips the
    // state and screen readers treat it as one radio. The row shows no ripple.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .semantics {
                // The spoken state follows the current checked value, so it updates on every
                // recomposition.
                this.stateDescription = stateDescription.get(checked)
            }
            .selectable(
                selected = checked,
                onClick = { onClick.invoke(!checked) },
                interactionSource = null,
                indication = null,
                enabled = enabled,
                role = Role.RadioButton,
            ),
    ) {
        // The button reports changes through the same callback as the row, which passes the
        // negated checked value.
        RadioButton(selected = checked, onClick = onClick, enabled = enabled)
        // This sets both width and height to 12.dp. In a Row, only the width separates the button
        // from the label.
        Spacer(modifier = Modifier.size(labelSpacing))
        Text(
            text = text,
            textStyle = YettelTheme.typography.bodycopy5
        )
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun RadioButtonListItemPreview() {
    PreviewWrapper(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp)
    ) {
        val stateDescription = StateDescription("", "")
        RadioButtonListItem(
            text = "Option 1",
            checked = true,
            stateDescription = stateDescription,
            onClick = {}
        )
    }
}

/**
 * The click handler does nothing, so the caller must supply checked for it to change.
 */
@Composable
fun RadioButtonListItemSample(checked: Boolean) {
    val stateDescription = StateDescription("", "")
    RadioButtonListItem(
        text = "Option 1",
        checked = checked,
        stateDescription = stateDescription,
        onClick = {}
    )
}
