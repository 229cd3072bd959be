/*
 * Renders a form text field on top of Compose BasicTextField. TextField stacks an optional label,
 * the Base input, optional error text and optional helper text in a column. Base derives colours,
 * keyboard type and visual transformation from the config through TextFieldHelper, and passes its
 * own password-visibility state to DecorationBox through the decoration lambda. The caller owns
 * the text and focus values: edits come back through onValueChange and focus through
 * onFocusChange, and they are read again from config.text and config.isFocused on the next
 * recomposition, as TextFieldSample wires up with remembered state.
 */
package com.talrimex.mytelenor.genesys.ui.custom.textField

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.textField.components.TextFieldLabel
import com.talrimex.mytelenor.genesys.ui.custom.textField.components.TextFieldSuffix
import com.talrimex.mytelenor.genesys.ui.custom.textField.localization.TextFieldLocalizationKey
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldState
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant

@Composable
fun Base(
    config: TextFieldConfig,
    modifier: Modifier = Modifier
) {
    // Password visibility is the only state Base keeps itself, so it resets to hidden whenever
    // Base leaves composition; DecorationBox only gets the value and a setter.
    val (isPasswordVisible, setPasswordVisible) = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Determine colors based on state
    val containerColor =
        TextFieldHelper.getSurfaceColor(config.state)
    // The focus flag here is whatever the caller stored from onFocusChange, not the live focus
    // state, so a caller that ignores the callback gets a border that never reacts to focus.
    val borderColor =
        TextFieldHelper.getBorderColor(config.state, config.isFocused)

    val keyboardType = TextFieldHelper.getKeyboardType(config.variant)
    // Passing isPasswordVisible makes the suffix toggle swap the transformation on the next
    // recomposition.
    val visualTransformation = TextFieldHelper.getVisualTransformation(
        config.variant,
        isPasswordVisible
    )

    // Only the DISABLED state blocks editing; every other state leaves the field editable. The
    // Done action reports focus loss directly as well as clearing focus, so onFocusChanged may
    // report the same false value again.
    BasicTextField(
        value = config.text,
        onValueChange = config.onValueChange,
        enabled = config.state != TextFieldState.DISABLED,
        readOnly = false,
        textStyle = YettelTheme.typography.bodycopy5.copy(
            color = YettelTheme.colors.text.default
        ),
        keyboardOptions =
            KeyboardOptions.Default.copy(
                keyboardType = keyboardType,
                imeAction = config.imeAction
            ),
        keyboardActions =
            KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    config.onFocusChange(false)
                }
            ),
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        modifier =
            modifier
                .fillMaxWidth()
                .semantics {
                    // Mark as mandatory if not optional
                    if (!config.isOptional) {
                        // Required fields announce the localized mandatory text as their state to
                        // accessibility services; optional fields set no state description at all.
                        stateDescription = TextFieldLocalizationKey.TEXT_FIELD_MANDATORY.localized()
                    }
                    // Mark as disabled if disabled
                    if (config.state == TextFieldState.DISABLED) {
                        // Mirrors enabled = false in semantics so screen readers also report the
                        // field as disabled.
                        disabled()
                    }
                }
                .background(
                    color = containerColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = if (config.state == TextFieldState.DISABLED) 0.dp else 2.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Focus events are forwarded in both directions, so config.isFocused
                        // tracks real focus only if the caller stores the value and rebuilds the
                        // config.
                        config.onFocusChange(true)
                    } else {
                        config.onFocusChange(false)
                    }
                },
        decorationBox = { innerTextField ->
            DecorationBox(
                config = config,
                isPasswordVisible = isPasswordVisible,
                onShowPasswordToggle = { setPasswordVisible(it) },
                innerTextField = innerTextField
            )
        }
    )
}

@Composable
fun DecorationBox(
    config: TextFieldConfig,
    isPasswordVisible: Boolean,
    onShowPasswordToggle: (Boolean) -> Unit,
    innerTextField: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clear button needs all three conditions: a focused SEARCH field holding "a" shows it,
    // but the same field unfocused or emptied hides it.
    val hasClearButton = config.isFocused && config.text.isNotEmpty() &&
        config.variant == TextFieldVariant.SEARCH

    // Main container with a 16dp minimum height
    Row(
        modifier = modifier.defaultMinSize(minHeight = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Prefix icon for search variant
        if (config.variant == TextFieldVariant.SEARCH) {
            // The search glyph is decorative, so its semantics are cleared and screen readers skip
            // it.
            Icon(
                iconConfig =
                    IconConfig(
                        iconResId = R.drawable.magnify_search,
                        size = com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme.dimensions.iconSize.medium,
                        tint = TextFieldHelper.getSearchPrefixIconColor(config.state)
                    ),
                modifier = Modifier.clearAndSetSemantics { }
            )
        }

        // Input text area (flexible space)
        Spacer(modifier = Modifier.width(4.dp)) // content spacing

        // Weight 1 gives the input all width left after the prefix icon, the spacer and the
        // suffix.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            // The placeholder disappears as soon as the field gains focus, even while the text is
            // still empty, because both conditions must hold.
            if (config.text.isEmpty() && !config.isFocused) {
                config.placeholder?.let {
                    AppText(
                        text = it,
                        color = YettelTheme.colors.text.disabled,
                        textStyle = YettelTheme.typography.bodycopy5,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            }
            // BasicTextField expects the decoration box to call innerTextField exactly once; it is
            // drawn after the placeholder, so it sits on top of it within the Box.
            innerTextField()
        }

        // Trailing elements
        TextFieldSuffix(
            textFieldState = config.state,
            variant = config.variant,
            isPasswordVisible = isPasswordVisible,
            onShowPasswordToggle = onShowPasswordToggle,
            showClearButton = hasClearButton,
            onClickClearButton = {
                config.onValueChange("")
            }
        )
    }
}

@Composable
fun ErrorText(
    text: String,
    modifier: Modifier = Modifier
) {
    // The error text is cleared from the accessibility tree, so screen readers do not reach it as
    // a node of its own.
    AppText(
        text = text,
        textStyle = YettelTheme.typography.bodycopy6,
        color =
            YettelTheme.colors.text.error,
        modifier =
            modifier
                .padding(top = 8.dp) // spacing between text field and error text
                .clearAndSetSemantics { } // Clear from accessibility tree
    )
}

@Composable
fun HelperText(
    text: String,
    state: TextFieldState,
    modifier: Modifier = Modifier
) {
    // Helper text colour follows the field state, unlike ErrorText, which always uses the error
    // colour.
    val textColor =
        TextFieldHelper.getHelperTextColor(
            state
        )

    AppText(
        text = text,
        textStyle = YettelTheme.typography.bodycopy6,
        color = textColor,
        modifier = modifier
            .padding(top = 8.dp)
    )
}

@Composable
fun TextField(
    config: TextFieldConfig,
    modifier: Modifier = Modifier
) {
    // Error and helper text are independent: when both are set, both render, with the error above
    // the helper. The modifier applies only to this column, because Base is called without one.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // label - show if provided
        config.label?.let {
            TextFieldLabel(
                label = it,
                isOptional = config.isOptional,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // text field input area
        Base(
            config = config
        )

        // Error text - show if provided
        config.errorMessage?.let {
            ErrorText(text = it)
        }

        // Helper text
        config.helperText?.let {
            HelperText(text = it, state = config.state)
        }
    }
}

@Preview
@Composable
private fun TextFieldPreview() {
    // The preview shows the interactive sample, so typing and focus work in interactive preview
    // mode.
    TextFieldSample()
}

@Composable
fun TextFieldSample(
    modifier: Modifier = Modifier
) {
    // These two remembered values close the loop: the callbacks write them and the config below
    // reads them back.
    var text by remember { mutableStateOf("") }
    var isFocused by remember { mutableStateOf(false) }

    // The config is rebuilt on every recomposition, so each edit or focus change produces a new
    // config carrying the updated text and isFocused.
    val config = TextFieldConfig(
        text = text,
        onValueChange = { text = it },
        placeholder = "Enter your name",
        label = "Name",
        helperText = "Your full name as it appears on your ID",
        isFocused = isFocused,
        onFocusChange = { isFocused = it },
        contentDescription = "Name input field"
    )

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No errorMessage is set here, so the sample shows the label, input and helper text only.
        TextField(
            config = config,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
