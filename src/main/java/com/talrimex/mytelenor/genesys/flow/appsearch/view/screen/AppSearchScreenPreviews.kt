/*
 * Compose previews that render AppSearchContent in three fixed states, each with the Hungarian
 * language code, no-op callbacks and the multi-language screen preview annotation.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.view.screen

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.appsearch.viewmodel.AppSearchUiState
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewAppSearchResult

@ScreenPreviewMultiLanguage
@Composable
private fun AppSearchContentPreview1() {
    // This is the loaded state with an empty query, showing two copies of the same preview result.
    AppSearchContent(
        languageCode = "hu",
        onClose = { },
        uiState = AppSearchUiState(
            isLoading = false,
            filteredItems = listOf(previewAppSearchResult, previewAppSearchResult)
        ),
        onSearchQueryChanged = { },
    )
}

@ScreenPreviewMultiLanguage
@Composable
private fun AppSearchContentPreview2() {
    // This is the loading state with a typed query and no items, which is what the view model
    // holds before loadResults finishes.
    AppSearchContent(
        languageCode = "hu",
        onClose = { },
        uiState = AppSearchUiState(
            isLoading = true,
            searchQuery = "internet",
        ),
        onSearchQueryChanged = { },
    )
}

@ScreenPreviewMultiLanguage
@Composable
private fun AppSearchContentPreview3() {
    // isLoading keeps its default of false, so this shows a finished search for "subs" with two
    // results.
    AppSearchContent(
        languageCode = "hu",
        onClose = { },
        uiState = AppSearchUiState(
            searchQuery = "subs",
            filteredItems = listOf(previewAppSearchResult, previewAppSearchResult)
        ),
        onSearchQueryChanged = { },
    )
}
