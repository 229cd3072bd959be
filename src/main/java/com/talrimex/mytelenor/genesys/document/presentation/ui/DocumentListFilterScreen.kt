/*
 * Renders the document list filter as a stateless screen driven wholly by uiState. It shows sort
 * radio buttons, document-type checkboxes and a submit button. Every edit is sent out as a
 * FilterAction, and the screen changes only when the caller passes a new uiState. Submitting
 * carries no data, so the caller applies whatever draft it holds.
 */
package com.talrimex.mytelenor.genesys.document.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.accessibility.StateDescription
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.CheckboxListItem
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton.RadioButtonListItem
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.document.R
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentListFilter
import com.talrimex.mytelenor.genesys.document.presentation.model.FilterAction
import com.talrimex.mytelenor.genesys.document.presentation.model.SortOption
import com.talrimex.mytelenor.genesys.utils.stringProvider

/**
 * Filter for the document list: sort order and document types. Edits go to the draft through
 * onFilterAction; onSubmitFilterAction applies the draft, which is allowed only while it is valid.
 */
@Composable
fun DocumentListFilterScreen(
    uiState: DocumentListFilter,
    onBackClick: () -> Unit,
    onSubmitFilterAction: () -> Unit,
    onFilterAction: (FilterAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One StateDescription with empty texts is shared by every radio and checkbox item below.
    val stateDescription = StateDescription(selectedStateDescription = "", notSelectedStateDescription = "")
    Scaffold(
        modifier = modifier,
        containerColor = YettelTheme.colors.background.fullPage,
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = stringProvider(R.string.document_list_screen_filter),
                    backButtonContentDescription = stringProvider(R.string.document_list_filter_screen_close_button_description),
                    onBackClick = onBackClick,
                ),
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(YettelTheme.dimensions.spacing.dp16),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        ) {
            // One radio item per SortOption entry, in declaration order. The entry equal to
            // uiState.sort shows as checked. A click sends ChangeSortOption for that entry, even
            // if it is already the current one.
            SortOption.entries.forEach { option ->
                RadioButtonListItem(
                    text = stringProvider(option.textRes),
                    checked = uiState.sort == option,
                    stateDescription = stateDescription,
                    onClick = { onFilterAction(FilterAction.ChangeSortOption(option)) },
                )
            }
            // One checkbox per string in uiState.types, using the string itself as the label
            // rather than a resource. An item is checked when selectedTypes contains it. A click
            // sends ToggleDocumentType, so selecting and deselecting go through the same action.
            uiState.types.forEach { type ->
                CheckboxListItem(
                    text = type,
                    checked = type in uiState.selectedTypes,
                    stateDescription = stateDescription,
                    onClick = { onFilterAction(FilterAction.ToggleDocumentType(type)) },
                )
            }
            // The submit button reuses the screen title string as its label. It is disabled while
            // uiState.valid is false, so onSubmitFilterAction cannot fire for an invalid draft.
            Button(
                onClick = onSubmitFilterAction,
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(label = stringProvider(R.string.document_list_screen_filter)),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                ),
                isDisabled = !uiState.valid,
            )
        }
    }
}
