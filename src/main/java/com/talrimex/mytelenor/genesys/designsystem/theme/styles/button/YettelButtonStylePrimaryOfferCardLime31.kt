/*
 * Supplies the pressed content colour as the theme's default text colour, the same value that
 * YettelButtonStylePrimaryOfferCardLime30 gives for content.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime31 {
    val contentPressedColor: Color
        @Composable get() = YettelTheme.colors.text.default
}
