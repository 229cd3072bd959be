/*
 * Builds the intro content for the Prosuli flow as one padded column: a localized title, a
 * full-width illustration, an intro paragraph, a bulleted list of five localized items and a
 * full-width primary button. Every string comes from ProsuliLocalizationKey through localize().
 * The only interaction is the button, which passes the tap to the caller's onMoreInfoButtonClick.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun ProsuliIntro(onMoreInfoButtonClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The items are collected into a list so the bullet text below can be built in one loop.
        // The order here is the order in which the bullets appear.
        val list = listOf(
            ProsuliLocalizationKey.PROSULI_INTRO_LIST1.localize(),
            ProsuliLocalizationKey.PROSULI_INTRO_LIST2.localize(),
            ProsuliLocalizationKey.PROSULI_INTRO_LIST3.localize(),
            ProsuliLocalizationKey.PROSULI_INTRO_LIST4.localize(),
            ProsuliLocalizationKey.PROSULI_INTRO_LIST5.localize()
        )

        AppText(
            text = ProsuliLocalizationKey.PROSULI_TITLE.localize(),
            textStyle = YettelTheme.typography.heading3
        )

        // contentDescription is null, so accessibility services treat the illustration as
        // decorative and skip it. FillWidth scales the image to the column width and keeps its
        // aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.prosuli_intro),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        AppText(
            text = ProsuliLocalizationKey.PROSULI_INTRO.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )

        val text = buildAnnotatedString {
            // One paragraph style covers the whole list, and each newline starts a new paragraph
            // under it. So every item gets a 12 sp indent on its first line and a 28 sp indent on
            // wrapped lines, which keeps continuation text to the right of the bullet.
            withStyle(
                style = ParagraphStyle(textIndent = TextIndent(firstLine = 12.sp, restLine = 28.sp))
            ) {
                list.forEachIndexed { index, str ->
                    append("\u2022\t\t")
                    append(str)

                    // No newline follows the last item, so five items produce four separators and
                    // no empty trailing paragraph.
                    if (index != list.lastIndex) {
                        append("\n")
                    }
                }
            }
        }

        Text(
            text = text,
            textStyle = YettelTheme.typography.bodycopy6
        )

        AppButton(
            buttonConfig = ButtonConfig(
                ButtonType.FullWidth(label = ProsuliLocalizationKey.PROSULI_MORE_BUTTON.localize()),
                YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = { onMoreInfoButtonClick() }
        )
    }
}

/**
 * Two previews, light and dark. isSystemInDarkTheme follows each preview's uiMode, so the theme
 * matches the preview.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Composable
private fun ProsuliIntroPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        ProsuliIntro({})
    }
}
