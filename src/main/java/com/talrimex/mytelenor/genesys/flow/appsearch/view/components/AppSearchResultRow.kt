/*
 * Renders one search result as a tappable row. It picks the Hungarian or English name by language
 * code, shows that name with the item's icon through AppSearchResultListItem, and passes the
 * item's link to the click callback. An optional divider follows the row, and the previews show
 * the same item in both languages.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.appsearch.model.AppSearchResult
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun AppSearchResultRow(
    languageCode: String,
    item: AppSearchResult,
    showDivider: Boolean,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition; with indication = null the whole row
    // reacts to taps without a visual ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onItemClick(item.link) },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only "hu" selects the Hungarian name; any other code, for example "en" or "de", falls
        // back to English. If the chosen name is null, ?.let skips the list item, so the row can
        // be empty apart from the optional divider yet still clickable.
        when (languageCode) {
            "hu" -> item.name.hu
            else -> item.name.en
        }?.let { resultText ->
            AppSearchResultListItem(
                title = resultText,
                iconName = item.icon,
            )
        }

        // The divider brings its own 8.dp spacing above and below, so that gap exists only when
        // showDivider is true.
        if (showDivider) {
            HorizontalDivider(
                top = 8.dp,
                bottom = 8.dp
            )
        }
    }
}


@PreviewLightDarkBackground
@Composable
private fun AppSearchResultRowPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        Column {
            // With languageCode "hu" the when picks name.hu, so this row shows "Hun".
            AppSearchResultRow(
                languageCode = "hu",
                item = AppSearchResult(
                    id = "id",
                    visible = true,
                    type = "type",
                    redirectLevel = "level",
                    icon = "icon",
                    link = "link",
                    name = LocalizedItem(
                        hu = "Hun",
                        en = "En"
                    ),

                    keywordList = listOf(),
                    segmentList = listOf(),
                ),
                showDivider = false,
                onItemClick = {},
            )

            // With "en" the else branch picks name.en, so this row shows "En".
            AppSearchResultRow(
                languageCode = "en",
                item = AppSearchResult(
                    id = "id",
                    visible = true,
                    type = "type",
                    redirectLevel = "level",
                    icon = "icon",
                    link = "link",
                    name = LocalizedItem(
                        hu = "Hun",
                        en = "En"
                    ),

                    keywordList = listOf(),
                    segmentList = listOf(),
                ),
                showDivider = false,
                onItemClick = {},
            )
        }
    }
}
