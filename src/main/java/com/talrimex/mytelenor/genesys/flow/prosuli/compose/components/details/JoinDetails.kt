/*
 * Shows the program's join details as a top-aligned column: intro text, a map of the given
 * locations, more text, and a link that opens a web page in a Custom Tab. An analytics screen
 * event is logged first. Two previews render the content in light and dark theme with one sample
 * marker.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details

import android.content.res.Configuration
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliLocation
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.map.Map

@Composable
fun JoinDetails(markers: List<ProsuliLocation>) {

    LogScreenEvent(screenName = ScreenName.PROSULI_CONNECT_TO_PROSULI)

    // remember keeps one built CustomTabsIntent across recompositions, so a new builder is not run
    // on every redraw.
    val customTabsIntent = remember {
        CustomTabsIntent.Builder().build()
    }
    // The context is read during composition and captured by the click lambda, because launchUrl
    // needs a Context and the lambda runs later, outside composition.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = ProsuliLocalizationKey.PROSULI_JOIN_TEXT1.localize(),
            textStyle = YettelTheme.typography.bodycopy6,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The map is given a fixed 400 dp height and full width, and the markers list is passed
        // through unchanged, even when it is empty.
        Map(
            markers = markers,
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_JOIN_TEXT2.localize(),
            textStyle = YettelTheme.typography.bodycopy6,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Tapping this link text opens a fixed address with the remembered Custom Tabs intent.
        AppText(
            text = ProsuliLocalizationKey.PROSULI_JOIN_CONDITION_LINK.localize(),
            textStyle = YettelTheme.typography.link3,
            onClick = {
                customTabsIntent.launchUrl(
                    /* context = */ context,
                    /* url = */ Uri.parse("https://education-program.example/join/")
                )
            }
        )
    }
}

@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun JoinDetailsPreview() {
    // darkTheme follows each preview's uiMode, so the Light and Dark previews each render their
    // own theme.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // A single marker at latitude and longitude 0.0 gives the preview map one point to show.
        JoinDetails(
            listOf(
                ProsuliLocation(0.0, 0.0, "Test title", "test address")
            )
        )
    }
}
