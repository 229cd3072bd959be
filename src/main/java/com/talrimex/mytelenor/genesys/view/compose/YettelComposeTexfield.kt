/*
 * Draws a single-line themed text input with an optional error message area below it. The caller
 * owns the text: the field shows value and sends each edit to onValueChange, so it changes only
 * when the caller passes back a new value. isError sets the border color and, together with
 * supportingText, decides whether a message appears. showSupportingText decides whether the spacer
 * and the message area are laid out at all. A preview renders an empty field with default
 * arguments.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Draws its own 2dp rounded border and makes every Material underline indicator transparent, so
 * that border is the only outline in any state.
 */
@Composable
fun YettelComposeTextField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    isError: Boolean = false,
    supportingText: String? = null,
    showSupportingText: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An error turns the border to the alert color. Because errorIndicatorColor is
        // transparent, this border and the optional message are the only error cues.
        val borderColor = if (isError) {
            YettelTheme.colors.surface.mainAlertColor
        } else {
            YettelTheme.colors.border.textFieldBorderColor
        }

        val stroke = BorderStroke(2.dp, borderColor)

        // The same shape is used for the border and for the TextField's shape, so the background
        // corners match the outline.
        val shape = RoundedCornerShape(8.dp)
        // A caller style applies only to the typed text. The placeholder always keeps BODYCOPY_5.
        val textStyle = style ?: YettelTheme.typography.of(AppTextStyle.BODYCOPY_5)


        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .border(stroke, shape),
            textStyle = textStyle,
            placeholder = {
                Text(
                    text = placeholder,
                    color = RawColor.grey500,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5),
                )
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            shape = shape,
            colors = TextFieldDefaults.textFieldColors(
                textColor = YettelTheme.colors.text.textColor,
                backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                cursorColor = YettelTheme.colors.text.textColor,
                errorCursorColor = YettelTheme.colors.text.textColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                errorLabelColor = YettelTheme.colors.surface.error
            )
        )


        // When this is false, nothing is laid out below the field. The border is then the only
        // error cue, even if isError is true and supportingText is set.
        if (showSupportingText) {
            Spacer(modifier = Modifier.height(8.dp))

            // Reserves space below the field so the error text does not shift the layout
            Box(
                modifier = Modifier.defaultMinSize(minHeight = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Both conditions must hold. With isError true and null text, the reserved box
                // stays empty. With text set but isError false, the text is hidden.
                if (isError && supportingText != null) {
                    // Long messages stop at two lines with an ellipsis. The box can then grow past
                    // 16dp, because minHeight is only a floor.
                    Text(
                        text = supportingText,
                        color = YettelTheme.colors.surface.mainAlertColor,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6, FontWeight.Light),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun YettelComposeTextFieldPreview() {
    // The preview passes a no-op callback, so typing does not change the shown value. It renders
    // across font scales and in light and dark themes.
    PreviewWrapper(modifier = Modifier.fillMaxWidth()) {
        YettelComposeTextField(
            value = "",
            placeholder = "Placeholder",
            onValueChange = {},
        )
    }
}
