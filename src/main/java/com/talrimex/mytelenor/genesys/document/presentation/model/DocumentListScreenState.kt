/*
 * The document list screen is either loading, showing documents with its filter badge count, or
 * failed.
 */
package com.talrimex.mytelenor.genesys.document.presentation.model

sealed interface DocumentListScreenState {

    data object Loading : DocumentListScreenState

    data class Success(
        val activeFilterCount: Int,
        val documents: List<Document>,
    ) : DocumentListScreenState

    data object Error : DocumentListScreenState
}
