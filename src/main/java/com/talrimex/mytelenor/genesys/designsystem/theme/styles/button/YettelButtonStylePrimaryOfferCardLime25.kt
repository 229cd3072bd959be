/*
 * Supplies the lime offer-card container colour from the theme surface palette, and the composable
 * getter follows whichever theme is active.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime25 {
    val containerColor: Color
        @Composable get() = YettelTheme.colors.surface.buttonOfferCardLime
}
