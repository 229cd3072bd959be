/*
 * Shows the teacher-training details: a localized paragraph and, 24 dp below it, a localized
 * link-styled text that opens a fixed web page in a Custom Tab when tapped. A screen event is
 * logged as part of composition. The Custom Tabs intent is built once and remembered. The context
 * is read during composition so that the click handler can later use both to launch the page. A
 * private preview renders light and dark modes.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
internal fun TrainingDetails() {
    LogScreenEvent(screenName = ScreenName.PROSULI_TRAINING)
    // remember keeps one built intent across recompositions instead of rebuilding it each time.
    // The builder runs with defaults, so no toolbar colour or extra actions are set.
    val intent = remember { CustomTabsIntent.Builder().build() }
    // The context is captured here because the click lambda runs outside composition and cannot
    // read composition locals itself.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = ProsuliLocalizationKey.PROSULI_TRAINING_TEXT.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The link text style only changes appearance. The clickable modifier is what makes this
        // text respond to a tap.
        AppText(
            text = ProsuliLocalizationKey.PROSULI_TRAINING_DETAILS_LINK.localize(),
            textStyle = YettelTheme.typography.link3,
            modifier = Modifier.clickable {
                // The address is hard-coded rather than localized, so every language opens the
                // same page.
                intent.launchUrl(
                    context,
                    Uri.parse("https://education-program.example/teacher-training/")
                )
            }
        )
    }
}

@Preview(name = "Light", showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun TrainingDetailsPreview() {
    // Each @Preview sets its own uiMode, which isSystemInDarkTheme reads to pick the matching
    // theme variant.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        TrainingDetails()
    }
}
