/*
 * Supplies the icon colour as the theme's default navy icon colour, matching the disabled icon
 * colour in YettelButtonStylePrimaryOfferCardLime22.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime34 {
    val iconColor: Color
        @Composable get() = YettelTheme.colors.icon.defaultNavy
}
