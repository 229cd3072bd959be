/*
 * Edits a draft of the document-list filter, seeded once from the shared DocumentFilterStateHolder
 * when the view model is built. Each FilterAction changes only this local draft. Nothing reaches
 * the holder until applyFilter hands over the whole draft, so edits made without applying stay
 * local. Later changes to the holder are not mirrored here, because its value is read only at
 * construction.
 */
package com.talrimex.mytelenor.genesys.document.presentation.viewmodels

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentFilterStateHolder
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentListFilter
import com.talrimex.mytelenor.genesys.document.presentation.model.FilterAction
import com.talrimex.mytelenor.genesys.document.presentation.model.SortOption
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DocumentFilterViewModel @Inject constructor(
    private val filterStateHolder: DocumentFilterStateHolder,
) : ViewModel() {

    private val _screenState: MutableStateFlow<DocumentListFilter> = MutableStateFlow(
        value = filterStateHolder.filter.value,
    )

    val screenState: StateFlow<DocumentListFilter> = _screenState.asStateFlow()

    fun onFilterAction(action: FilterAction) {
        // Each action is routed to a private updater; Clear carries no value and is matched by
        // equality instead of a type check.
        when (action) {
            is FilterAction.ChangeEndDate -> selectEndDate(action.newValue)
            is FilterAction.ChangeStartDate -> selectStartDate(action.newValue)
            is FilterAction.ChangeSortOption -> selectSortOption(action.newValue)
            is FilterAction.ToggleDocumentType -> toggleDocumentType(action.newValue)
            FilterAction.Clear -> clearFilter()
        }
    }

    fun applyFilter() {
        // Sends the complete draft in one call, not single fields.
        filterStateHolder.updateFilter(_screenState.value)
    }

    private fun selectStartDate(date: LocalDate) {
        _screenState.update { it.copy(startDate = date) }
    }

    private fun selectEndDate(date: LocalDate) {
        _screenState.update { it.copy(endDate = date) }
    }

    private fun selectSortOption(sortOption: SortOption) {
        _screenState.update { it.copy(sort = sortOption) }
    }

    private fun toggleDocumentType(type: String) {
        _screenState.update { state ->
            val selectedTypes = state.selectedTypes
            state.copy(
                selectedTypes = if (selectedTypes.contains(type)) {
                    selectedTypes - type
                } else {
                    selectedTypes + type
                }
            )
        }
    }

    // Resets every filter field except the available document types
    private fun clearFilter() {
        _screenState.update {
            // Only the draft is cleared; the holder keeps its filter until applyFilter is called.
            DocumentListFilter(
                types = _screenState.value.types
            )
        }
    }
}
