package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common

import androidx.compose.foundation.layout.PaddingValues
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState

/**
 * Parameters for rendering a text area input field.
 */
data class TextAreaParams(
    val value: String,
    val placeholder: String?,
    val isLoading: Boolean,
    val state: InputTextState,
    val contentPadding: PaddingValues
)
