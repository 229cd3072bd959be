/*
 * Draws a centred loading block for the initialize flow, with a Lottie animation above a localized
 * title and a localized body line. The column fills the width but wraps its height, so the
 * caller's modifier decides where it sits. The gap between the three children comes from the
 * theme's medium spacing.
 */
package com.talrimex.mytelenor.genesys.flow.initialize.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.components.lottie.InfiniteLottie
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun StepProgressIndicator(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The animation resource is read from ThemeManager, so the active theme decides which
        // login-step animation is shown.
        InfiniteLottie(rawRes = ThemeManager.loginStepProgressLottie)

        // The title uses heading5 and is cut to two lines with an ellipsis, so a long translation
        // cannot push the body text further down.
        AppText(
            text = InitializeLocalizationKey.INITIALIZE_LOADING_TITLE.localized(),
            textStyle = YettelTheme.typography.heading5,
            modifier = Modifier.fillMaxWidth(),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // The body line repeats the title's layout settings with the smaller bodycopy5 style. Both
        // texts fill the width, so TextAlign.Center centres each one within the column.
        AppText(
            text = InitializeLocalizationKey.LOAD_TEXTBOOK.localized(),
            textStyle = YettelTheme.typography.bodycopy5,
            modifier = Modifier.fillMaxWidth(),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
