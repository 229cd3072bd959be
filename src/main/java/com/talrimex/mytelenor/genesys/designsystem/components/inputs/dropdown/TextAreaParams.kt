package com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown

import androidx.compose.foundation.layout.PaddingValues

/**
 * Data class to hold dropdown internal parameters.
 *
 * This class is used to pass the value, placeholder, state, and content padding
 * to the dropdown implementation.
 *
 * @property value The currently selected text to display.
 * @property placeholder The placeholder text to display when no value is selected.
 * @property state The current state of the dropdown, can be [DropdownState.ERROR],
 * [DropdownState.WARNING] or [DropdownState.DISABLED].
 * @property contentPadding The padding to apply to the dropdown.
 */
@Suppress("UndocumentedPublicClass")
internal data class TextAreaParams(
    val value: String,
    val placeholder: String?,
    val state: DropdownState,
    val contentPadding: PaddingValues
)
