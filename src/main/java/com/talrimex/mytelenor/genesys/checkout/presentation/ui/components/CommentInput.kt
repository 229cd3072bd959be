/*
 * Draws a checkbox with a label and, only while checked, an animated comment text field below it.
 * The component keeps no state of its own: the caller supplies isChecked and comment, receives
 * edits through onCheckChange and onCommentChange, and must pass the new values back in for the
 * screen to change.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.Checkbox
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper

@Composable
public fun CommentInput(
    isChecked: Boolean,
    comment: String,
    label: String,
    onCheckChange: (Boolean) -> Unit,
    onCommentChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The callback gets the negation of the current value, so a tap on a checked box reports
        // false.
        Checkbox(
            onClick = { onCheckChange(!isChecked) },
            checked = isChecked,
        )
        Space(width = YettelTheme.dimensions.spacing.dp12)
        Text(
            text = label,
            color = YettelTheme.colors.text.default,
            textStyle = YettelTheme.typography.bodycopy6,
        )
    }
    // This is emitted as a sibling of the Row, not inside it, so the caller's container decides
    // where it is placed, and modifier does not reach it. Unchecking only hides the field; the
    // comment string is not cleared here.
    AnimatedVisibility(isChecked) {
        val inputTextModifier = Modifier
            .fillMaxWidth()
            .height(YettelTheme.dimensions.spacing.dp75)
        // The shown text is always the comment parameter, and each keystroke goes unchanged to
        // onCommentChange.
        InputText(
            config = InputTextConfig(
                "",
                comment,
                false,
                false,
                helperText = null,
                placeholder = "",
                onValueChange = onCommentChange,
            ),
            modifier = inputTextModifier,
        )
    }
}

@PreviewLightDark
@Composable
private fun CommentInputPreview() {
    FeaturePreviewWrapper {
        // isChecked is true so that the preview also shows the comment field.
        CommentInput(isChecked = true, comment = "Comment", label = "Comment field", {}, {})
    }
}
