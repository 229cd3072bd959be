/*
 * Holds the current document list filter as a StateFlow, so observers get the latest value at once
 * and every later replacement.
 */
package com.talrimex.mytelenor.genesys.document.presentation.model

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DocumentFilterStateHolder @Inject constructor() {
    private val _filter = MutableStateFlow(DocumentListFilter())
    val filter: StateFlow<DocumentListFilter> = _filter.asStateFlow()

    /**
     * Replaces the whole filter. Setting an equal value emits nothing, because StateFlow skips
     * equal updates.
     */
    fun updateFilter(newFilter: DocumentListFilter) {
        _filter.value = newFilter
    }
}
