/*
 * Loads the documents for the number stored in YtelPreferencies and turns them into list screen
 * state. A load runs once when collection starts and again on each refresh request, and a newer
 * request cancels a load still in progress. Each result is combined with the filter from the
 * shared DocumentFilterStateHolder, which this class also writes to when the document groups
 * change. The selected document is kept in SavedStateHandle, apart from the list.
 */
package com.talrimex.mytelenor.genesys.document.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.document.domain.usecase.GetDocumentsUseCase
import com.talrimex.mytelenor.genesys.document.presentation.model.Document
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentFilterStateHolder
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentListFilter
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentListScreenState
import com.talrimex.mytelenor.genesys.document.presentation.model.SortOption
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentMeta

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class DocumentListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val filterStateHolder: DocumentFilterStateHolder,
    private val getDocumentsUseCase: GetDocumentsUseCase
) : ViewModel() {

    /**
     * Reads the key that selectDocument writes, so it emits each new selection.
     */
    val selectedDocument: StateFlow<Document?> =
        savedStateHandle.getStateFlow<Document?>(SELECTED_DOCUMENT_KEY, null)

    // One buffered slot so tryEmit succeeds while the screen state is collecting
    private val refreshRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * onStart loads once on first collection, so no refresh call is needed; transformLatest drops
     * an unfinished load when a refresh arrives.
     */
    private val documentsResultFlow = refreshRequests
        .onStart { emit(Unit) }
        .transformLatest {
            // the signed-in subscriber's documents
            emitAll(getDocumentsUseCase(YtelPreferencies.getMsisdn().orEmpty()))
        }

    /**
     * Eager sharing starts loading when the view model is created, and Loading stays until both
     * documents and filter have emitted, because combine waits for each source.
     */
    val screenState: StateFlow<DocumentListScreenState> =
        combine(
            documentsResultFlow,
            filterStateHolder.filter
        ) { result, filter ->
            if (result.isSuccess) {
                // A success carrying null becomes an empty list, shown as Success with no items.
                val documents = (result.getOrNull().orEmpty())
                    .map { it.toDocument() }

                // Groups A, B, A give [A, B], in first-seen order.
                val actualTypes =
                    documents.map { it.categoryGroup }.distinct()

                // Copying the filter with the new types keeps every other field as it was.
                // The new filter re-runs this block, and because the types then match, it
                // does not loop.
                if (actualTypes != filter.types) {
                    filterStateHolder.updateFilter(
                        filter.copy(types = actualTypes)
                    )
                }

                DocumentListScreenState.Success(
                    filter.activeFilterCount,
                    applyFilter(filter, documents)
                )
            } else {
                // Every failure maps to the same Error state, and its cause is not kept.
                DocumentListScreenState.Error
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            DocumentListScreenState.Loading
        )

    private fun DocumentMeta.toDocument() =
        Document(
            id = id,
            name = name,
            categoryGroup = categoryGroup,
            category = category,
            date = date,
            msisdn = msisdn,
            type = type
        )

    fun applyFilter(
        filter: DocumentListFilter,
        documents: List<Document>
    ): List<Document> {

        var filtered = documents

        // An empty selection keeps all types rather than none.
        if (filter.selectedTypes.isNotEmpty()) {
            filtered = filtered.filter {
                it.categoryGroup in filter.selectedTypes
            }
        }

        val startDate = filter.startDate
        val endDate = filter.endDate
        // Bounds are inclusive and need both ends: with only a start date, nothing is filtered by
        // date. Documents with no date are dropped here.
        if (startDate != null && endDate != null) {
            filtered = filtered.filter {
                val date = it.date?.toLocalDate() ?: return@filter false
                date >= startDate && date <= endDate
            }
        }

        // Documents with a null date come first in ASC and last in DESC, since sortedBy ranks null
        // below any value.
        filtered = when (filter.sort) {
            SortOption.ASC -> filtered.sortedBy { it.date }
            SortOption.DESC -> filtered.sortedByDescending { it.date }
        }

        return filtered
    }

    fun refreshDocuments() {
        // This never suspends: while one request is still buffered, a further one is dropped,
        // because the pending reload covers both.
        refreshRequests.tryEmit(Unit)
    }

    fun selectDocument(document: Document) {
        savedStateHandle[SELECTED_DOCUMENT_KEY] = document
    }

    companion object {
        const val SELECTED_DOCUMENT_KEY = "selected_document"
    }
}
