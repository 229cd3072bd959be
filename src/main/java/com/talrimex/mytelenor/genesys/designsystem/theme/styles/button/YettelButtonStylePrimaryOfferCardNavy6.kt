/*
 * Exposes one button color taken from the theme's offer-card button text color, resolved on each
 * composable read.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardNavy6 {
    val Color: Color
        @Composable
        get() = YettelTheme.colors.text.buttonOfferCard
}
