/*
 * Supplies the theme's transparent colour as the disabled border colour, read through a composable
 * getter during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime28 {
    val disabledBorderColor: Color
        @Composable get() = YettelTheme.colors.transparent
}
