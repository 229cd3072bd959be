/*
 * Bundles an input field's text, callbacks and display options into one value, with defaults for
 * all but text, focus and the two callbacks.
 */
package com.talrimex.mytelenor.genesys.ui.custom.inputfield

import androidx.compose.ui.text.input.ImeAction
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldState
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldVariant

/**
 * isFocused and state are var, so they can change after construction, and equals, hashCode and
 * copy use their current values.
 */
data class InputFieldConfig(
    val text: String,
    val onValueChange: (String) -> Unit,
    val placeholder: String? = null,
    val label: String? = null,
    val helperText: String? = null,
    val isOptional: Boolean = false,
    val imeAction: ImeAction = ImeAction.Done,
    var isFocused: Boolean,
    val onFocusChange: (Boolean) -> Unit,
    val contentDescription: String? = null,
    var state: InputFieldState = InputFieldState.DEFAULT,
    val variant: InputFieldVariant = InputFieldVariant.TEXT,
    val errorMessage: String? = null
)
