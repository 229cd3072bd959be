/*
 * Holds the document list's sort order, type choices and optional date range.
 */
package com.talrimex.mytelenor.genesys.document.presentation.model

import java.time.LocalDate

data class DocumentListFilter(
    var sort: SortOption = SortOption.DESC,
    var selectedTypes: List<String> = emptyList(),
    var types: List<String> = emptyList(),
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null
) {
    /**
     * Two selected types plus both dates gives 3; a lone date adds nothing.
     */
    val activeFilterCount: Int
        get() = selectedTypes.size + if (startDate != null && endDate != null) 1 else 0

    /**
     * Fails only when the start date falls after the end date.
     */
    val valid: Boolean
        get() = startDate == null || endDate == null || !startDate.isAfter(endDate)
}
