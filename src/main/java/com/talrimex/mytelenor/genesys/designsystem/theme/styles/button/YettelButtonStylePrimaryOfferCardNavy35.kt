/*
 * Exposes one button color taken from the theme's disabled icon color; reading it needs a
 * composable context.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardNavy35 {
    val Color: Color
        @Composable
        get() = YettelTheme.colors.icon.disabled
}
