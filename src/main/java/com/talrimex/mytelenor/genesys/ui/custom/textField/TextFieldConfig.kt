/*
 * Bundles a text field's inputs: current text, change callback, optional display strings, keyboard
 * action, focus flag and callback, accessibility description, state, variant and error message.
 * Only text, onValueChange, isFocused and onFocusChange have no defaults, so callers must always
 * supply them.
 */
package com.talrimex.mytelenor.genesys.ui.custom.textField

import androidx.compose.ui.text.input.ImeAction

import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldState
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant

/**
 * isFocused and state are var, so they can be reassigned on an existing instance, and they take
 * part in equals, hashCode and copy like every other constructor property.
 */
data class TextFieldConfig(
    val text: String,
    val onValueChange: (String) -> Unit,

    // UI text elements
    val placeholder: String? = null,
    val label: String? = null,
    val helperText: String? = null,
    val isOptional: Boolean = false,

    // Functional behavior
    val imeAction: ImeAction = ImeAction.Done,

    // Focus and state
    var isFocused: Boolean,
    val onFocusChange: (Boolean) -> Unit,

    // Accessibility
    val contentDescription: String? = null,

    // field state
    var state: TextFieldState = TextFieldState.DEFAULT,

    // variant
    val variant: TextFieldVariant = TextFieldVariant.TEXT,

    // error
    val errorMessage: String? = null
)
