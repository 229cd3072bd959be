/*
 * Lays out the force-upgrade prompt: a centred header above a white rounded card that holds a
 * title, a message and a full-width primary update button. Every string is fetched from
 * ForceUpgradeLocalizationKey each time the composable runs. The screen keeps no state of its own.
 * Its only behaviour is the onUpdateButtonClick callback, which the caller supplies and which the
 * card's button invokes.
 */
package com.talrimex.mytelenor.genesys.flow.common.forceupgrade.view.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.forceupgrade.localization.ForceUpgradeLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun ForceUpgradeScreen(
    onUpdateButtonClick:()->Unit,
    modifier: Modifier =Modifier

) {
    val theme = YettelTheme
 
    // The caller's modifier is applied before both paddings, so anything it sets wraps the padded
    // column. The two paddings stack at the top: with a 24dp status bar, the top inset is 16 + 24
    // = 40dp, which keeps the header clear of the system bar.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp,vertical = 16.dp) // Outer padding
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() ) // Status bars padding
    ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        //header text
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = ForceUpgradeLocalizationKey.HEADER_TEXT.localized(),
            textStyle = theme.typography.bodycopy6,
            textAlign = TextAlign.Center

        )

        Spacer(modifier = Modifier.height(32.dp))

        // The background comes before padding(16.dp), so the white rounded surface also covers the
        // 16dp inner margin around the title, message and button.
        Column(
            Modifier
                .background(
                    color = theme.colors.surface.defaultWhite,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(16.dp)
        ){
            AppText(ForceUpgradeLocalizationKey.HEADER_FLACK_TITLE.localized(),
                textStyle = theme.typography.bodycopy4Highlighted)
            Spacer(modifier = Modifier.height(16.dp))
            AppText(ForceUpgradeLocalizationKey.HEADER_FLACK_MESSAGE.localized(),
                textStyle = theme.typography.bodycopy5)

            Spacer(modifier = Modifier.height(16.dp))
            // The label goes through the localize() extension rather than localized(), and the
            // button's style comes from the theme's primary large button style.
            AppButton(
                buttonConfig = ButtonConfig(
                    ButtonType.FullWidth(ForceUpgradeLocalizationKey.HEADER_FLACK_BUTTON_TEXT.localize()),
                    buttonStyle =  theme.styles.buttonStyle.primary.default.large
                ),
                onClick = onUpdateButtonClick)
        }

    }
}


/**
 * The screen is rendered twice, once in light mode and once in dark mode, so both theme variants
 * can be checked side by side.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO, name = "Light")
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark")
@Composable
private fun ForceUpgradeScreenPreview() {

    PreviewWrapper {

        // The click handler is empty, so tapping the button in the preview does nothing.
        ForceUpgradeScreen(onUpdateButtonClick = {

        })


    }
}
