/*
 * Shows five Dropdown examples stacked in a padded column, each built from a DropdownConfig. Every
 * example keeps its selection in remembered Compose state and passes it in as selectedOption.
 * Where onOptionSelected writes the pick back to that state, recomposition then shows it, so the
 * selection lives here and not in the Dropdown. The string examples share one option list, while
 * the object example supplies optionToString to produce display text. The examples differ in state
 * (default, ERROR, WARNING, DISABLED) and in which of label, helper text and placeholder they set.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.Dropdown
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.DropdownConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.DropdownState
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun DropdownSamples(modifier: Modifier = Modifier) {
    // Theme spacing gives 16 dp of padding around the column and 24 dp between examples.
    Column(
        modifier = modifier.padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp24),
        horizontalAlignment = Alignment.Start
    ) {
        // Pick from a list using strings
        val list = listOf("Hungary", "Ukraine", "Slovakia")
        // Starting from null means nothing is selected, so the placeholder text is what appears.
        var selected: String? by remember { mutableStateOf(null) }
        Dropdown(
            DropdownConfig(
                label = "Label",
                helperText = "Optional helper text",
                placeholder = "Placeholder",
                options = list,
                selectedOption = selected,
                onOptionSelected = { selected = it }
            )
        )

        // Pick from a list using objects
        val list2 = listOf(
            DropdownSampleObject(1, "John", "Doe"),
            DropdownSampleObject(2, "Jane", "Doe")
        )
        // The state is typed to the sample object, so the callback stores the whole object rather
        // than its display text.
        var selectedObject: DropdownSampleObject? by remember { mutableStateOf(null) }
        // optionToString turns DropdownSampleObject(1, "John", "Doe") into "John Doe" for display.
        Dropdown(
            DropdownConfig(
                options = list2,
                label = "Label",
                placeholder = "Placeholder",
                selectedOption = selectedObject,
                optionToString = { "${it.firstName} ${it.lastname}" },
                onOptionSelected = { selectedObject = it }
            )
        )

        // Dropdown with error message
        var error: String? by remember { mutableStateOf(null) }
        // With ERROR state, helperText carries the error message shown under the field.
        Dropdown(
            DropdownConfig(
                options = list,
                label = "Error",
                helperText = "Error message here",
                placeholder = "Placeholder",
                state = DropdownState.ERROR,
                selectedOption = error,
                onOptionSelected = { error = it }
            )
        )

        // Dropdown with warning message
        var warning: String? by remember { mutableStateOf(null) }
        // Same as the error example, but the WARNING state carries a warning message.
        Dropdown(
            DropdownConfig(
                options = list,
                label = "Warning",
                helperText = "Warning message here",
                placeholder = "Placeholder",
                state = DropdownState.WARNING,
                selectedOption = warning,
                onOptionSelected = { warning = it }
            )
        )

        // Disabled dropdown
        var disabled: String? by remember { mutableStateOf(list[0]) }
        // This example starts with list[0] ("Hungary") selected, and its onOptionSelected does
        // nothing, so the value never changes.
        Dropdown(
            DropdownConfig(
                options = list,
                label = "Disabled",
                placeholder = "Placeholder",
                helperText = "Helper",
                state = DropdownState.DISABLED,
                selectedOption = disabled,
                onOptionSelected = {}
            )
        )
    }
}
