/*
 * User actions that edit a document list filter: the sort choice, either date bound, a type name
 * to toggle, or clearing.
 */
package com.talrimex.mytelenor.genesys.document.presentation.model

import java.time.LocalDate

sealed interface FilterAction {
    data class ChangeSortOption(val newValue: SortOption) : FilterAction

    data class ChangeStartDate(val newValue: LocalDate) : FilterAction

    data class ChangeEndDate(val newValue: LocalDate) : FilterAction

    data class ToggleDocumentType(val newValue: String) : FilterAction

    object Clear : FilterAction
}
