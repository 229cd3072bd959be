/*
 * Holds an immutable snapshot of the search screen: the loading flag, the raw query, the
 * profile-filtered common and full lists, and the subset on screen.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.viewmodel

import com.talrimex.mytelenor.genesys.flow.appsearch.model.AppSearchResult

data class AppSearchUiState(
    val isLoading: Boolean = false,
    val searchQuery: String = "",
    val commonItems: List<AppSearchResult> = emptyList(),
    val allItems: List<AppSearchResult> = emptyList(),
    val filteredItems: List<AppSearchResult> = emptyList(),
)
