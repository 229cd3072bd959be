package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState

/**
 * Immutable data class for trailing icon parameters.
 * Groups all trailing composable dependencies.
 */
internal data class TrailingParams(
    val displayDatePickerIcon: Boolean,
    val displayInputClear: Boolean,
    val suffix: String?,
    val isLoading: Boolean,
    val state: InputTextState,
    val onToggleDatePicker: (() -> Unit)?,
    val onClearInput: (() -> Unit)?
)
