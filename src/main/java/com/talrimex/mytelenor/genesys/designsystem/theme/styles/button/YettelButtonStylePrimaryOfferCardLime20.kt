/*
 * Supplies the disabled content colour from the theme's disabled text colour, and its composable
 * getter can only be read inside composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime20 {
    val disabledContentColor: Color
        @Composable get() = YettelTheme.colors.text.disabled
}
