/*
 * Shows three localized paragraphs in the theme's bodycopy6 style, each followed by a 24 dp gap,
 * and logs a screen event whenever it is composed. The text comes from localize() on each key, not
 * from parameters. A preview pair renders it in light and dark theme.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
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

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun WebUniDetails() {
    // This runs during composition, before the layout, so the event is tied to this composable
    // being shown rather than to any user action; the screen name it reports is PROSULI_COURSES.
    LogScreenEvent(screenName = ScreenName.PROSULI_COURSES)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        AppText(
            text = ProsuliLocalizationKey.PROSULI_WEBUNI_TEXT1.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_WEBUNI_TEXT2.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_WEBUNI_TEXT3.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        // The spacer after the third paragraph leaves 24 dp below the block, so content placed
        // after this composable gets the same gap as between paragraphs.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Preview(name = "Light", showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun WebUniDetailsPreview() {
    // isSystemInDarkTheme() reads the uiMode set on each preview annotation, so the Light and Dark
    // previews show the same content in each theme.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        WebUniDetails()
    }
}
