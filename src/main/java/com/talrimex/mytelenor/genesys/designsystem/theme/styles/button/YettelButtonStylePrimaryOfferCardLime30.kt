/*
 * Supplies the content colour as the theme's default text colour, resolved from the current theme
 * during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime30 {
    val contentColor: Color
        @Composable get() = YettelTheme.colors.text.default
}
