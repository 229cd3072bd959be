/*
 * Shows a full-screen loading state: a centred column with a small spinner, a highlighted title
 * and a lighter body text, all taken from localization keys and theme values. Only the background
 * colour comes straight from raw palette values, switching on ThemeManager.isDark().
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvLoadingLocalizationKey

@Composable
fun XtvHeavyLoadingComposeView() {
    // fillMaxSize with centred arrangement and alignment keeps the whole group in the middle of
    // the screen; the background is chosen when this composes, blue950 for a dark theme and
    // lime400 otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (ThemeManager.isDark()) RawColor.blue950 else RawColor.lime400,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner is fixed at 24dp and tinted with the button colour rather than a text
        // colour.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = YettelTheme.colors.surface.buttonColor
        )
        // Spacers put 24dp between spinner and title and 8dp between each following text.
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = XtvLoadingLocalizationKey.XTV_LOADING_TITLE.localized(),
            color = YettelTheme.colors.text.textColor,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Uses the same style family as the title but at light weight, so the body reads below it
        // with less emphasis.
        Text(
            text = XtvLoadingLocalizationKey.XTV_LOADING_TEXT.localized(),
            color = YettelTheme.colors.text.textColor,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6, weight = FontWeight.Light)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "",
            color = YettelTheme.colors.text.textColor,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
        )
    }
}
