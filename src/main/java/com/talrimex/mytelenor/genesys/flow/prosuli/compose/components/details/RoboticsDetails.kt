/*
 * Renders a static details block for the robotics topic: three localized paragraphs in the same
 * body-copy style, with a full-width image between the second and third, each separated by a 24 dp
 * gap. A screen event is logged as part of composing the block, so showing this content is what
 * counts as a visit. Items are stacked top-down and start-aligned. No parameters are taken and no
 * state is kept. A private preview shows the block in light and dark modes.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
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

@Composable
internal fun RoboticsDetails() {
    // Placed first in the body, so the screen event is tied to this content being composed rather
    // than to any user action.
    LogScreenEvent(screenName = ScreenName.PROSULI_ROBOTICS)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = ProsuliLocalizationKey.PROSULI_ROBOTICS_TEXT1.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        // The three 24 dp spacers give even gaps between text and image; removing one would join
        // two blocks with no gap.
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_ROBOTICS_TEXT2.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        Spacer(modifier = Modifier.height(24.dp))
        // A null content description marks the image as decorative, so accessibility services skip
        // it. fillMaxWidth stretches it to the column's width.
        Image(
            painter = painterResource(id = R.drawable.prosuli_education_children),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = ProsuliLocalizationKey.PROSULI_ROBOTICS_TEXT3.localize(),
            textStyle = YettelTheme.typography.bodycopy6,
        )
    }
}

@Preview(name = "Light", showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun RoboticsDetailsPreview() {
    // darkTheme reads the uiMode set by each @Preview annotation, so the two annotations produce a
    // light and a dark rendering of the same content.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        RoboticsDetails()
    }
}
