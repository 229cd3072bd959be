/*
 * Exposes the pressed container colour for a lime offer-card button, read from the current
 * YettelTheme surface palette during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime2 {
    val containerPressed: Color
        @Composable get() = YettelTheme.colors.surface.buttonOfferCardPressedLime
}
