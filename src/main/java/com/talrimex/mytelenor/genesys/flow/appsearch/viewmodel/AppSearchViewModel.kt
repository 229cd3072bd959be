/*
 * Loads search entries from remote config, keeps only those for the user's profile type, and
 * exposes the screen state as a StateFlow. Until loadResults finishes, queries are only stored.
 * After loading, a blank query shows commonItems, and any other query matches allItems by keyword,
 * ignoring accents and case.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.Normalizer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AppSearchViewModel @Inject constructor(
    private val ytelPreferencies: YtelPreferencies,
    private val remoteConfigManager: RemoteConfigManager,
) : ViewModel() {

    /**
     * The state starts as loading, so queries typed before the first load are kept but not
     * filtered.
     */
    private val _uiState = MutableStateFlow(AppSearchUiState(isLoading = true))
    val uiState: StateFlow<AppSearchUiState> = _uiState.asStateFlow()

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex strips
     * those marks, so "á" becomes "a" and either spelling matches.
     */
    private fun normalizeText(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")

    fun loadResults() {
        viewModelScope.launch {
            val userProfileType = ytelPreferencies.getUserProfileType()
            val appSearch = remoteConfigManager.getAppSearch()
            // Items without a segment list are shown to every profile type
            val allItems = appSearch?.result.orEmpty().filter {
                it.segmentList?.contains(userProfileType) ?: true
            }
            val commonItems = appSearch?.common.orEmpty().filter {
                it.segmentList?.contains(userProfileType) ?: true
            }
            _uiState.update {
                it.copy(
                    isLoading = false,
                    commonItems = commonItems,
                    allItems = allItems,
                    filteredItems = commonItems,
                )
            }
            // This reapplies the query typed while loading, because those earlier calls only
            // stored it; without this step the list would show commonItems regardless of the
            // query.
            onSearchQueryChanged(_uiState.value.searchQuery)
        }
    }

    fun onSearchQueryChanged(query: String) {
        _uiState.update { state ->
            if (state.isLoading) return@update state.copy(searchQuery = query)

            val normalizedQuery = normalizeText(query)
            // Whitespace-only input counts as blank and falls back to the common list.
            val filtered = if (normalizedQuery.isBlank()) {
                state.commonItems
            } else {
                // An item is kept if any of its normalized keywords contains the normalized query,
                // ignoring case; an item with an empty keyword list never matches.
                state.allItems.filter { item ->
                    item.keywordList.any { keyword ->
                        normalizeText(keyword).contains(normalizedQuery, ignoreCase = true)
                    }
                }
            }
            state.copy(searchQuery = query, filteredItems = filtered)
        }
    }
}
