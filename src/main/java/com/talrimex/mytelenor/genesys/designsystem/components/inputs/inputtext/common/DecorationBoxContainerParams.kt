package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState

/**
 * Parameters for the decoration box container.
 *
 * ## Supported Input Types
 * @property isDatePickerInputText Whether the field is a date picker input
 * @property isSearchInputText Whether the field is a search input
 * @property prefix Text shown at the start of the field
 * @property suffix Text shown at the end of the field
 * @property placeholder Placeholder text for the field
 *
 * @property state Current state of the input field
 * @property text Current input text
 * @property isLoading Whether the field is in a loading state
 * @property editing Editing state (focus and TextFieldValue) for input field interaction
 * @property focusRequester Focus management for the input field
 * @property inner Composable slot for the actual text input field
 * @property onToggleDatePicker Callback for toggling the date picker
 * @property onClearInput Callback for clearing the input
 */
data class DecorationBoxContainerParams(
    val focusRequester: FocusRequester,
    val text: String,
    val state: InputTextState,
    val isDatePickerInputText: Boolean,
    val isSearchInputText: Boolean,
    val prefix: String?,
    val suffix: String?,
    val isLoading: Boolean,
    val placeholder: String?,
    val inner: @Composable () -> Unit,
    val editing: EditingState,
    val onToggleDatePicker: (() -> Unit)? = null,
    val onClearInput: (() -> Unit)? = null
)
