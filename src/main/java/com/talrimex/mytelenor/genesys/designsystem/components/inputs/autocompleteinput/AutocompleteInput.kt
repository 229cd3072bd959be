package com.talrimex.mytelenor.genesys.designsystem.components.inputs.autocompleteinput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Autocomplete input component that provides text input with dropdown suggestions.
 *
 * Features:
 * - Text input field with keyboard done action
 * - Dropdown with filtered suggestions
 * - Proper focus management (clears focus after selection)
 * - Max visible items limiting
 * - Loading state and no results state
 * - Disabled and error states
 *
 * @param config The [AutocompleteConfig] containing all input configuration
 * @param modifier The modifier applied to the input container
 *
 * Usage example:
 * ```kotlin
 * var searchText by remember { mutableStateOf("") }
 * val allOptions = listOf("Apple", "Banana", "Cherry", "Date", "Elderberry")
 *
 * AutocompleteInput(
 *     config = AutocompleteConfig(
 *         label = "Fruit Search",
 *         searchText = searchText,
 *         isMandatory = true,
 *         onSearchTextChanged = { query ->
 *             searchText = query
 *         },
 *         suggestions = allOptions.filter {
 *             it.contains(searchText, ignoreCase = true)
 *         },
 *         onSuggestionClick = { suggestion ->
 *             searchText = suggestion
 *         },
 *         placeholder = "e.g., Apple, Banana...",
 *         helperText = "Start typing to see suggestions",
 *         maxVisibleItems = 5,
 *         noResultsText = "No fruits found"
 *     )
 * )
 * ```
 */
@Composable
fun AutocompleteInput(
    config: AutocompleteConfig,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    var isFocused by remember { mutableStateOf(false) }
    var hasUserStartedTyping by remember { mutableStateOf(false) }
    // This holds the measured field width in pixels. It is 0 until the first layout, so the
    // dropdown is 0 dp wide until onSizeChanged reports the real width.
    var textFieldWidth by remember { mutableIntStateOf(0) }

    // The no-results row needs noResultsText, typing in this focus session, no load in progress
    // and an empty list. Focusing an empty field with no suggestions opens nothing until the first
    // keystroke.
    val shouldShowNoResults =
        config.noResultsText != null &&
                hasUserStartedTyping &&
                !config.isLoading &&
                config.suggestions.isEmpty()

    // The dropdown shows only while the field has focus. Clearing focus, on Done, selection or
    // dismiss, sets isFocused to false through onFocusChanged, and that recomputes this value as
    // false on the next composition.
    var shouldShowSuggestions = isFocused && (config.suggestions.isNotEmpty() || shouldShowNoResults)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The Done action only clears focus, and that closes the dropdown. The typing flag is
            // set before the callback runs, so suggestions that come back empty can show the
            // no-results row.
            InputText(
                config = InputTextConfig(
                    label = config.label,
                    text = config.searchText,
                    isMandatory = config.isMandatory,
                    state = config.state,
                    placeholder = config.placeholder,
                    helperText = config.helperText,
                    isLoading = config.isLoading,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        }
                    ),
                    onValueChange = { text ->
                        hasUserStartedTyping = true
                        config.onSearchTextChanged(text)
                    },
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                        // Reset the typing flag when focus is lost
                        if (!focusState.isFocused) {
                            // Resetting here means that on refocus a stale empty list shows no
                            // no-results row until the user types again.
                            hasUserStartedTyping = false
                        }
                    }
                    .onSizeChanged { intSize ->
                        textFieldWidth = intSize.width
                    }
            )

            // take throws IllegalArgumentException for a negative maxVisibleItems. With 8
            // suggestions and a limit of 5, only the first 5 are listed.
            SuggestionsDropdown(
                expanded = shouldShowSuggestions,
                onDismissRequest = {
                    // Hide the dropdown and clear focus when it is dismissed
                    shouldShowSuggestions = false
                    focusManager.clearFocus()
                },
                suggestions = config.suggestions.take(config.maxVisibleItems),
                noResultsText = if (shouldShowNoResults) config.noResultsText else null,
                onSuggestionClick = { suggestion ->
                    config.onSuggestionClick(suggestion)
                    // Hide the dropdown and clear focus after a suggestion is selected
                    shouldShowSuggestions = false
                    focusManager.clearFocus()
                },
                modifier = Modifier.width(with(LocalDensity.current) { textFieldWidth.toDp() })
            )
        }
    }
}

/**
 * Dropdown component for displaying autocomplete suggestions or no results message.
 *
 * Uses consistent styling with other dropdowns in the design system:
 * - Surface dropdown background color
 * - Standard corner radius and elevation
 * - Design system typography and spacing
 *
 * @param expanded Whether the dropdown should be displayed
 * @param onDismissRequest Called when the dropdown should be dismissed
 * @param suggestions List of suggestions to display
 * @param noResultsText Text to show when no results are available (null to hide)
 * @param onSuggestionClick Called when a suggestion is selected
 * @param modifier Modifier applied to the dropdown container
 */
@Composable
private fun SuggestionsDropdown(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    suggestions: List<String>,
    noResultsText: String?,
    onSuggestionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // focusable = false keeps focus and the keyboard on the text field, so typing goes on while
    // the menu is open. With dismissOnClickOutside = false, outside taps do not call
    // onDismissRequest, and the menu closes when the field loses focus.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.background(YettelTheme.colors.surface.dropdownPrimary),
        offset = DpOffset(
            x = 0.dp,
            y = 8.dp
        ),
        properties = PopupProperties(
            focusable = false,
            dismissOnClickOutside = false,
        ),
        shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.dp8)
    ) {
        // noResultsText is non-null only when the suggestion list is empty, so this disabled,
        // non-clickable row never appears next to suggestions.
        if (noResultsText != null) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = noResultsText,
                        textStyle = YettelTheme.typography.bodycopy5,
                        color = YettelTheme.colors.text.disabled
                    )
                },
                onClick = { },
                enabled = false
            )
        } else {
            suggestions.forEach { suggestion ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = suggestion,
                            textStyle = YettelTheme.typography.bodycopy5,
                            color = YettelTheme.colors.text.default
                        )
                    },
                    onClick = { onSuggestionClick(suggestion) },
                    modifier = Modifier
                )
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun AutocompleteInputPreview() {
    PreviewWrapper {
        AutocompleteInput(
            config = previewAutocompleteConfig
        )
    }
}

/**
 * The suggestions list holds one entry, and the commas are part of its text, so the preview shows
 * a single item.
 */
internal val previewAutocompleteConfig = AutocompleteConfig(
    label = "Choose something from the list",
    searchText = "",
    isMandatory = true,
    onSearchTextChanged = {},
    suggestions = listOf(
        "Apple, Bananna, Lemon, Melon"
    ),
    onSuggestionClick = {},
    isLoading = false,
    placeholder = "e.g., Apple, Banana...",
)
