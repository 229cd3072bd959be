/*
 * Shows app search entries as a scrollable, rounded white card whose header switches between a
 * results title and a priority list title depending on whether a query is present. Each entry is
 * drawn by AppSearchResultRow, and a tap is first logged to analytics with the current query and
 * then passed on to the caller's callback.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.appsearch.localization.AppSearchLocalizationKey
import com.talrimex.mytelenor.genesys.flow.appsearch.model.AppSearchResult
import com.talrimex.mytelenor.genesys.ui.AppText

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SearchEvent

@Composable
fun AppSearchResultList(
    languageCode: String,
    items: List<AppSearchResult>,
    query: String,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Background comes before padding in the modifier chain, so the 16dp padding sits inside the
    // rounded white surface instead of outside it.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = YettelTheme.colors.surface.defaultWhite,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp)
    ) {
        // The header is a lazy item itself, so it scrolls away with the entries; with an empty
        // list only the header and spacer are shown.
        item {
            // Header shows search results when a query is entered, otherwise the priority list
            AppText(
                text = if (query.isNotEmpty()) {
                    AppSearchLocalizationKey.APPSEARCH_RESULTS.localize()
                } else {
                    AppSearchLocalizationKey.APPSEARCH_PRIOLIST.localize()
                },
                textStyle = YettelTheme.typography.heading5
            )
            Spacer(Modifier.height(16.dp))
        }

        // Only the last row has no divider: with 3 items lastIndex is 2, so indices 0 and 1 get
        // one and index 2 does not.
        itemsIndexed(
            items = items
        ) { index, item ->
            AppSearchResultRow(
                languageCode = languageCode,
                item = item,
                showDivider = index < items.lastIndex,
                onItemClick = {
                    AnalyticsManager.logAppEvent(
                        SearchEvent(item.name.hu, query)
                    )
                    onItemClick(it)
                }
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun AppSearchResultListPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
