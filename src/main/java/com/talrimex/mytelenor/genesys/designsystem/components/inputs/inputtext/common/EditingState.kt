package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Immutable state holder for input field editing.
 * Keeps focus tracking and text editing state together.
 */
data class EditingState(
    val isFocused: Boolean,
    val textFieldValue: TextFieldValue
)
