/*
 * Supplies the pressed container colour from the same surface token that
 * YettelButtonStylePrimaryOfferCardLime2 reads, resolved during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime26 {
    val containerPressedColor: Color
        @Composable get() = YettelTheme.colors.surface.buttonOfferCardPressedLime
}
