/*
 * Collects a one-time code through a row of single-character fields, with an error line below
 * them. OtpInput keeps each field's text and one FocusRequester per field in remembered state.
 * Every OtpInputField sends its edits back to OtpInput, which stores one character and moves focus
 * on, swaps an existing character, or spreads a longer pasted string across the fields. When the
 * joined text reaches otpCount characters, an effect clears focus and reports the code. Each
 * field's border comes from its resolved state, and InputContainer turns the whole bordered box
 * into a tap target that focuses the field.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper

/**
 * Draws the rounded border in the color for state and sends a tap anywhere in the box to
 * focusRequester, so touching the space around the text still focuses the field; indication = null
 * means the tap shows no ripple.
 */
@Composable
fun InputContainer(
    state: OtpInputState,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    val dimensions = YettelTheme.dimensions
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .border(
                width = dimensions.strokeWidth.dp2,
                color = getBorderColor(state),
                shape = RoundedCornerShape(dimensions.cornerRadius.dp8)
            )
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(dimensions.cornerRadius.dp8)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                onClick = { focusRequester.requestFocus() }
            ),
        content = content
    )
}

/**
 * The value parameter is shown only as the error message under the fields when state is ERROR; it
 * never fills the fields. The code travels out only through onOtpFill.
 */
@Composable
fun OtpInput(
    onOtpFill: (String) -> Unit,
    modifier: Modifier = Modifier,
    otpCount: Int = 6,
    value: String? = null,
    state: OtpInputState = OtpInputState.DEFAULT,
) {
    val otpValues = remember { List(otpCount) { "" }.toMutableStateList() }
    val focusRequesters = remember { List(otpCount) { FocusRequester() } }
    val focusManager = LocalFocusManager.current

    // The effect below calls the newest onOtpFill without restarting when the caller passes a new
    // lambda on recomposition.
    val updatedOnOtpFilled by rememberUpdatedState(onOtpFill)

    // Keying on the joined text reruns the effect after every edit. Each field holds at most one
    // character, so the length equals otpCount only when all fields are filled: six fields
    // "1".."6" join to "123456", length 6, so focus is cleared and "123456" is reported.
    LaunchedEffect(otpValues.joinToString("")) {
        val code = otpValues.joinToString("")
        if (code.length == otpCount) {
            focusManager.clearFocus()
            updatedOnOtpFilled(code)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        ) {
            otpValues.forEachIndexed { index, digit ->
                OtpInputField(
                    value = digit,
                    onValueChange = { newValue ->
                        if (newValue.length <= 1) {
                            // An empty newValue (a deletion) also lands here: it clears the field
                            // and leaves focus where it is.
                            otpValues[index] = newValue
                            // The last field does not move focus; the completion effect handles
                            // what happens next.
                            if (newValue.isNotEmpty() && index < otpCount - 1) {
                                focusRequesters[index + 1].requestFocus()
                            }
                        } else if (newValue.length == 2 && digit.isNotEmpty() && newValue.contains(digit)) {
                            // A character typed into a field that already holds one replaces it
                            otpValues[index] = newValue.replaceFirst(digit, "")
                            // Example: a field holds "3" and the user types 7, giving "37", which
                            // becomes "7". Typing 3 again gives "33", which becomes "3".
                            if (index < otpCount - 1) {
                                focusRequesters[index + 1].requestFocus()
                            }
                        } else {
                            // Longer input (e.g. a paste): spread its digits over the fields from the start
                            val pastedCode = newValue
                                .filter { it.isDigit() }
                                .take(otpCount)
                            // Example with six fields: "12-34 56" filters to "123456" and fills
                            // indexes 0 to 5. "12" fills only indexes 0 and 1, and the other
                            // fields keep their earlier text. This happens whichever field
                            // received the paste.
                            pastedCode.forEachIndexed { i, c ->
                                otpValues[i] = c.toString()
                            }
                            // Focus is cleared even when the pasted digits did not fill every
                            // field.
                            focusManager.clearFocus()
                        }
                    },
                    modifier = Modifier.weight(1f, false),
                    requester = focusRequesters[index],
                    onBackspace = {
                        if (index > 0) focusRequesters[index - 1].requestFocus()
                    },
                    state = state,
                )
            }
        }

        // The message appears only in the ERROR state; value.orEmpty() shows an empty line when
        // value is null.
        if (state == OtpInputState.ERROR) {
            Text(
                modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8),
                text = value.orEmpty(),
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.error,
            )
        }
    }
}

/**
 * Each field tracks its own focus in hasFocus and combines it with the shared state to pick its
 * border. Its BasicTextField uses a numeric keyboard and draws centered single-line text.
 */
@Composable
private fun OtpInputField(
    value: String,
    requester: FocusRequester,
    onValueChange: (String) -> Unit,
    onBackspace: () -> Unit,
    modifier: Modifier = Modifier,
    state: OtpInputState = OtpInputState.DEFAULT
) {
    val colors = YettelTheme.colors
    val typography = YettelTheme.typography

    var hasFocus by remember { mutableStateOf(false) }
    // Resolved on every recomposition, so the border changes as soon as onFocusChanged updates
    // hasFocus.
    val currentState = state.resolvedState(hasFocus)

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .focusRequester(requester)
            .onFocusChanged { hasFocus = it.isFocused }
            .onKeyEvent { event ->
                // Backspace on an empty field moves focus to the previous one
                if (event.type == KeyEventType.KeyUp && event.key == Key.Backspace && value.isEmpty()) {
                    // Returning true consumes the key event, so nothing else handles this
                    // Backspace.
                    onBackspace()
                    true
                } else {
                    // Any other key passes through unconsumed, so normal typing and deletion still
                    // reach the text field.
                    false
                }
            },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        textStyle = typography.bodycopy4Highlighted.copy(
            color = colors.text.default,
            textAlign = TextAlign.Center
        ),
        cursorBrush = SolidColor(colors.text.default),
        decorationBox = { innerTextField ->
            InputContainer(
                modifier = Modifier
                    .wrapContentSize()
                    .size(YettelTheme.dimensions.spacing.dp48),
                state = currentState,
                focusRequester = requester,
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The text field is centered inside the fixed-size bordered box.
                    innerTextField()
                }
            }
        }
    )
}

/**
 * The when covers every OtpInputState case, so adding a new state will not compile until it gets a
 * color here.
 */
@Composable
private fun getBorderColor(state: OtpInputState): Color {
    return when (state) {
        OtpInputState.DEFAULT -> YettelTheme.colors.border.default
        OtpInputState.FOCUSED -> YettelTheme.colors.border.selected
        OtpInputState.ERROR -> YettelTheme.colors.border.error
    }
}

@Composable
private fun OtpInputState.resolvedState(focused: Boolean): OtpInputState {
    // ERROR takes priority, so a focused field in error keeps the error border; otherwise the
    // field's focus chooses between FOCUSED and DEFAULT.
    return if (this == OtpInputState.ERROR) OtpInputState.ERROR
    else if (focused) OtpInputState.FOCUSED
    else OtpInputState.DEFAULT
}

@PreviewScreenSizes
@PreviewLightDark
@Composable
private fun OtpTextFieldPreview() {
    FeaturePreviewWrapper {
    }
}
