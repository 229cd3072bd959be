/*
 * Supplies the disabled container colour from the theme's disabled surface colour, and reading it
 * needs a composable context.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime27 {
    val disabledContainerColor: Color
        @Composable get() = YettelTheme.colors.surface.disabled
}
