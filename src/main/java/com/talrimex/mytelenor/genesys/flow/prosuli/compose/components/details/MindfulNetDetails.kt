/*
 * Shows a top-aligned column of two localized body paragraphs, then two tappable link texts that
 * each open a fixed web page in a Custom Tab. It passes the mindful-net screen name to
 * LogScreenEvent when it composes. One CustomTabsIntent is built and kept with remember. Both
 * click handlers share that intent and the composition's Context. The previews wrap the composable
 * in YettelTheme for light and dark modes.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details

import android.content.res.Configuration
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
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

/**
 * Details of Mindful Net, with links to the quiz and the video playlist.
 */

@Composable
fun MindfulNetDetails() {
    val context = LocalContext.current
    // remember keeps a single built intent across recompositions, so both links reuse it instead
    // of building a new one each time the composable recomposes.
    val intent = remember { CustomTabsIntent.Builder().build() }
    LogScreenEvent(screenName = ScreenName.PROSULI_MINDFUL_NET)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = ProsuliLocalizationKey.PROSULI_MINDFUL_NET_TEXT1.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_MINDFUL_NET_TEXT2.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The link3 style marks these two texts as links. The onClick lambda launches the page
        // only on tap, using the Context captured at composition.
        AppText(
            text = ProsuliLocalizationKey.PROSULI_MINDFUL_NET_QUIZ_LINK.localize(),
            textStyle = YettelTheme.typography.link3,
            onClick = { intent.launchUrl(context, Uri.parse("https://education.example/tudatosnet/tananyag/topics")) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_MINDFUL_NET_VIDEO_LINK.localize(),
            textStyle = YettelTheme.typography.link3,
            onClick = {
                intent.launchUrl(
                    context,
                    Uri.parse("https://www.youtube.com/playlist?list=PLVa-VrEFDPmrnXxohxTDTILczCn26W9VS")
                )
            }
        )
    }
}

@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Composable
private fun MindfulNetDetailsPreview() {
    // isSystemInDarkTheme reads the preview's uiMode, so the Light and Dark annotations each
    // render the matching theme variant.
    YettelTheme(isSystemInDarkTheme()) {
        MindfulNetDetails()
    }
}
