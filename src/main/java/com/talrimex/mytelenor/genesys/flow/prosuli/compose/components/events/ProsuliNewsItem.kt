/*
 * Renders one news entry as a tappable column with a formatted date, the title and the
 * description, separated by fixed vertical gaps. A tap first logs a button-click analytics event
 * labelled with the title, then hands the entry's url to the caller's callback, so what the url
 * opens is left to the caller.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.events

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.core.extension.toSimpleFormattedDate
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliNewsEntry
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun ProsuliNewsItem(
    newsEntry: ProsuliNewsEntry,
    onNewsEntryClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.clickable {
            // The title is the analytics label, and logging runs before the callback on every tap.
            AnalyticsManager.logAppEvent(ButtonClickEvent(newsEntry.title))
            onNewsEntryClick(newsEntry.url)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The raw date goes through toSimpleFormattedDate before display.
        AppText(
            text = newsEntry.date.toSimpleFormattedDate(),
            textStyle = YettelTheme.typography.bodycopy7Highlighted
        )

        // The 4 dp gap ties the date to the title, while the 16 dp gap below sets the description
        // apart.
        Spacer(modifier = Modifier.height(4.dp))

        AppText(
            text = newsEntry.title,
            textStyle = YettelTheme.typography.heading6
        )

        Spacer(modifier = Modifier.height(16.dp))

        AppText(
            text = newsEntry.description,
            textStyle = YettelTheme.typography.bodycopy6
        )
    }
}

/**
 * Two previews render the theme in light and dark UI modes, with darkTheme taken from the system
 * setting.
 */
@Preview(name = "Light", showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ProsuliEventItemPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
    }
}
