/*
 * Renders a news section made of a localized heading, a rounded white card that lists the entries,
 * and a button for more news. Each entry is drawn by ProsuliNewsItem, which receives
 * onNewsEntryClick and reports the entry's deeplink string through it. The button calls
 * onMoreNewsClick. Two previews render the section with an empty list, one in the light theme and
 * one in the dark theme.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.events

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliNewsEntry
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Holds no state of its own. The caller owns the list and both callbacks, and entries appear in
 * list order.
 */
@Composable
fun ProsuliNews(
    newsList: List<ProsuliNewsEntry>,
    onNewsEntryClick: (deeplink: String) -> Unit,
    onMoreNewsClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // The 32dp side padding lines the heading up with the card's content, which sits 16dp
        // outside the card plus 16dp inside it.
        AppText(
            text = ProsuliLocalizationKey.PROSULI_NEWS.localize(),
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier.padding(horizontal = 32.dp)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(horizontal = 16.dp)) {
            // The clip comes before the background so the white fill follows the 16dp rounded
            // corners. The padding comes after the background so the inner 16dp stays inside the
            // white area.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .background(YettelTheme.colors.surface.defaultWhite)
                    .padding(16.dp)
            ) {
                // With three entries, dividers are drawn after index 0 and index 1. An empty list
                // still draws the card as a white box 32dp tall, made only of its padding.
                newsList.forEachIndexed { index, entry ->
                    ProsuliNewsItem(entry, onNewsEntryClick)
                    // Divider between entries, not after the last one
                    if (index != newsList.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(
                                vertical = 16.dp
                            )
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The copy keeps the large quarterly style and replaces only its text colour, which is
        // supplied as a lambda reading the theme's default text colour.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.Fluid(label = ProsuliLocalizationKey.PROSULI_MORE_NEWS.localize()),
                buttonStyle = YettelTheme.styles.buttonStyle.quarterly.default.large
                    .copy(textColor = { YettelTheme.colors.text.default })
                ),
            onClick = onMoreNewsClick,
        )

    }
}

@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ProsuliEventsPreview() {
    // isSystemInDarkTheme follows each preview's uiMode, so each preview annotation renders its
    // own theme.
    YettelTheme(isSystemInDarkTheme()) {
        ProsuliNews(
            newsList = emptyList(),
            onNewsEntryClick = {},
            onMoreNewsClick = {},
        )
    }
}
