/*
 * Shows a static column that describes the program: two localized paragraphs, a full-width
 * illustration, then two more paragraphs, with 24 dp spacers between all of them. It passes the
 * what-is screen name to LogScreenEvent when it composes. It has no state, input or click
 * handling. What it renders depends only on the localized strings, the drawable and the theme
 * typography. Two previews render it under YettelTheme in light and dark modes.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Details of Prosuli.
 */

@Composable
fun MoreInfoDetails() {
    // LogScreenEvent is called before the layout, as the first call in the composable body.
    LogScreenEvent(screenName = ScreenName.PROSULI_WHAT_IS_PROSULI)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = ProsuliLocalizationKey.PROSULI_MORE_TEXT1.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_MORE_TEXT2.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        Spacer(modifier = Modifier.height(24.dp))
        // With contentDescription set to null, accessibility services treat the image as
        // decorative and skip it. fillMaxWidth stretches it to the column's width.
        Image(
            painter = painterResource(id = R.drawable.prosuli_education_employee),
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_MORE_TEXT3.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        // Every gap in this column is the same 24 dp, so the image and the paragraphs are evenly
        // spaced.
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_MORE_TEXT4.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
    }
}

@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Composable
private fun MoreInfoDetailsPreview() {
    // isSystemInDarkTheme follows each preview's uiMode, so one preview body serves both the Light
    // and Dark annotations.
    YettelTheme(isSystemInDarkTheme()) {
        MoreInfoDetails()
    }
}
