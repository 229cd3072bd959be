/*
 * Supplies the disabled icon colour as the theme's default navy icon colour, resolved again
 * whenever a composable reads it.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime22 {
    val disabledIconColor: Color
        @Composable get() = YettelTheme.colors.icon.defaultNavy
}
