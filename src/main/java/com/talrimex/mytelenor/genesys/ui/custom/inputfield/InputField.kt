/*
 * Draws a single-line text field whose text, focus, state and variant all come from an
 * InputFieldConfig. The caller owns the text and focus values and gets changes back through
 * onValueChange and onFocusChange, so the field keeps only password visibility and its interaction
 * source itself. InputFieldHelper turns state, variant and focus into colors, keyboard type and
 * visual transformation. A Column stacks an optional label, the decorated BasicTextField, then
 * optional error and helper text. The sample at the end wires the config to local remembered
 * state.
 */
package com.talrimex.mytelenor.genesys.ui.custom.inputfield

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
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.components.InputFieldLabel
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.components.InputFieldSuffix
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.localization.InputFieldLocalizationKey
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldState
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldVariant

/**
 * A customizable input field component driven by an [InputFieldConfig]
 *
 * Features:
 * - Disabled state handling
 * - Optional label, helper text and error message
 * - Search icon and clear action for the search variant
 * - Focus state handling
 * - Keyboard actions configuration
 *
 * @param config : InputFieldConfiguration containing all the configuration options
 * @param modifier Modifier to be applied to the input field container
 */

@Composable
fun InputField(
    config: InputFieldConfig,
    modifier: Modifier = Modifier
) {

    // Remembered so the same interaction source survives recomposition and BasicTextField keeps
    // tracking one instance.
    val interactionSource = remember { MutableInteractionSource() }
    // The controller can be null when no software keyboard is available, which is why the Done
    // action calls hide() with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Resolved in every composition and used only as the accessibility state description of
    // mandatory fields; the visible error text comes from config.errorMessage instead.
    val errorMessage = InputFieldLocalizationKey.TEXT_FIELD_MANDATORY.localize()

    // Toggled by the suffix and fed into getVisualTransformation, so a password variant shows
    // plain text only while this is true; it resets if the field leaves composition.
    var passwordVisible by remember { mutableStateOf(false) }
    // All three conditions must hold: a focused SEARCH field holding "abc" shows the clear button,
    // but the same field unfocused or empty does not. Focus is read from config, so the caller
    // must store what onFocusChange reports.
    val isClearShowing = config.isFocused && config.text.isNotEmpty() && config.variant == InputFieldVariant.SEARCH

    // Every look value is derived from config on each recomposition; only the border also depends
    // on focus, which lets a focused field draw a different border color.
    val containerColor = InputFieldHelper.getSurfaceColor(state = config.state)
    val searchIconTint = InputFieldHelper.getSearchPrefixIconColor(state = config.state)
    val borderColor = InputFieldHelper.getBorderColor(state = config.state, isSelected = config.isFocused)
    val helperTextColor = InputFieldHelper.getHelperTextColor(state = config.state)
    val keyboardType = InputFieldHelper.getKeyboardType(config.variant)
    val visualTransformation = InputFieldHelper.getVisualTransformation(config.variant, passwordVisible)

    // Main container with vertical arrangement
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Optional label with required indicator
        if (config.label != null) {
            // Drawn only for a non-null label; isOptional is passed so the label can show whether
            // input is required.
            InputFieldLabel(
                label = config.label,
                isOptional = config.isOptional,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // The field is controlled: it displays config.text, so if onValueChange does not write the
        // new value back into what feeds config.text, typing appears to do nothing. Background and
        // border are applied before padding, so both cover the padded area. Pressing Done hides
        // the keyboard, clears focus and reports false to onFocusChange. The placeholder sits in
        // the same Box under innerTextField and appears only while the text is empty and the field
        // is unfocused.
        BasicTextField(
            value = config.text,
            onValueChange = config.onValueChange,
            modifier = Modifier
                .fillMaxWidth()

                // Mandatory fields announce the mandatory text as their state description
                .semantics {
                    // Any field not marked optional announces the mandatory text as its state,
                    // whether or not an error is currently shown.
                    if (!config.isOptional) {
                        stateDescription = errorMessage
                    }
                    // Marks the node disabled for accessibility services, alongside enabled =
                    // false, which stops editing and focus.
                    if (config.state == InputFieldState.DISABLED) {
                        disabled()
                    }
                }

                .background(containerColor, shape = RoundedCornerShape(8.dp))
                .border(
                    width = if (config.state == InputFieldState.DISABLED) 0.dp else 2.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .onFocusChanged { focusState ->
                    config.onFocusChange(focusState.isFocused)
                },
            enabled = config.state != InputFieldState.DISABLED,
            textStyle = YettelTheme.typography.bodycopy5.copy(color = YettelTheme.colors.text.default),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = keyboardType,
                imeAction = config.imeAction
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    config.onFocusChange(false)
                }
            ),
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            singleLine = true,
            decorationBox = { innerTextField ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.defaultMinSize(minHeight = 16.dp)
                ) {
                    // Show search icon for search variant
                    if (config.variant == InputFieldVariant.SEARCH) {
                        // Its semantics are cleared so screen readers skip the decorative search
                        // icon.
                        com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon(
                            iconConfig = IconConfig(
                                tint = searchIconTint,
                                size = YettelTheme.dimensions.iconSize.medium,
                                iconResId = R.drawable.magnify_search,
                            ),
                            modifier = Modifier.clearAndSetSemantics { }
                        )
                    }
                    // Spacing before the input content
                    Spacer(Modifier.width(4.dp))

                    // Input field container with text and placeholder
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Show placeholder when field is empty
                        // If text is empty AND the field is not currently focused
                        if (config.text.isEmpty() && !config.isFocused) {
                            // Only show placeholder if it's not null
                            config.placeholder?.let { text ->
                                AppText(
                                    text = text,
                                    textStyle = YettelTheme.typography.bodycopy5,
                                    modifier = Modifier.clearAndSetSemantics { },
                                    color = YettelTheme.colors.text.disabled
                                )
                            }
                        }
                        // Input text field
                        innerTextField()
                    }
                    // Suffix icons for different states and variants
                    InputFieldSuffix(
                        inputFieldState = config.state,
                        variant = config.variant,
                        showPassword = passwordVisible,
                        onShowPasswordToggle = { passwordVisible = it },
                        showClearButton = isClearShowing,
                        onClickClearButton = { config.onValueChange("") }
                    )
                }
            }
        )

        // Error message display
        if (config.errorMessage != null) {
            // Shown whenever errorMessage is non-null, above any helper text. Its semantics are
            // cleared, so screen readers do not read it from this node.
            AppText(
                text = config.errorMessage,
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clearAndSetSemantics { },
                color = YettelTheme.colors.text.error,
            )
        }

        // Helper text display
        if (config.helperText != null) {
            // Unlike the error text, it keeps its semantics and is read aloud; its color follows
            // the field state, and it can appear together with the error text.
            AppText(
                text = config.helperText,
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier
                    .padding(top = 8.dp),
                color = helperTextColor,
            )
        }
    }
}

/**
 * Preview-style usage that hoists text and focus into remembered state, as InputField expects its
 * caller to do.
 */
@Composable
fun InputFieldSample() {
    // Holds the typed text; onValueChange below writes into it, which closes the loop the
    // controlled field needs.
    var inputText by remember { mutableStateOf("") }
    // Stores the focus reported by onFocusChange so that the placeholder, the clear button and the
    // border color can react to it.
    var isFocused by remember { mutableStateOf(false) }

    // Rebuilt on every recomposition, so the config always carries the current inputText and
    // isFocused values into InputField.
    val inputFieldConfig = InputFieldConfig(
        text = inputText,
        onValueChange = { inputText = it },
        placeholder = "Enter your name",
        label = "Name",
        helperText = "Your full name as it appears on your ID",
        isFocused = isFocused,
        onFocusChange = { isFocused = it },
        contentDescription = "Name input field"
    )

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer Column only adds 16.dp of padding around the field, which fills the available
        // width.
        InputField(
            config = inputFieldConfig,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
