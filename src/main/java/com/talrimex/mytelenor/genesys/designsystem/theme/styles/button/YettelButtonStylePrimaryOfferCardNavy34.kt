/*
 * Exposes one button color taken from the theme's default navy icon color, looked up again on each
 * composable read.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardNavy34 {
    val Color: Color
        @Composable
        get() = YettelTheme.colors.icon.defaultNavy
}
