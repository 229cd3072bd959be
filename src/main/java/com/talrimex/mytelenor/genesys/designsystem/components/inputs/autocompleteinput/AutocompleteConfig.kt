package com.talrimex.mytelenor.genesys.designsystem.components.inputs.autocompleteinput

import androidx.compose.foundation.text.KeyboardActions

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState

/**
 * Configuration data class for an autocomplete input field.
 *
 * @property label The label text displayed above the input field
 * @property searchText The current text in the input field
 * @property isMandatory Whether the field is required
 * @property onSearchTextChanged Callback when the user types in the field
 * @property suggestions List of suggestion items to display
 * @property onSuggestionClick Callback when a suggestion is selected
 * @property isLoading Whether to show a loading indicator
 * @property state The current state of the input field
 * @property placeholder Optional placeholder text shown when field is empty
 * @property helperText Optional helper text displayed below the input field
 * @property keyboardActions Custom keyboard actions for the input field
 * @property noResultsText Optional text to show when no suggestions are available
 * @property maxVisibleItems Maximum number of suggestion items to display
 */
data class AutocompleteConfig(
    val label: String,
    val searchText: String,
    val isMandatory: Boolean = false,
    val onSearchTextChanged: (String) -> Unit,
    val suggestions: List<String>,
    val onSuggestionClick: (String) -> Unit,
    val isLoading: Boolean = false,
    val state: InputTextState = InputTextState.DEFAULT,
    val placeholder: String? = null,
    val helperText: String? = null,
    val keyboardActions: KeyboardActions = KeyboardActions.Default,
    val noResultsText: String? = null,
    val maxVisibleItems: Int = DEFAULT_MAX_VISIBLE_ITEMS,
) {
    /**
     * This is the default for maxVisibleItems whenever a caller omits it. Equality and copy() of
     * this data class cover every property, including both callbacks, which compare by reference.
     * Two configs built with fresh lambda instances therefore never compare equal, even when all
     * other fields match.
     */
    companion object {
        /**
         * Default maximum number of visible suggestions in the dropdown
         */
        const val DEFAULT_MAX_VISIBLE_ITEMS = 5
    }
}
