/*
 * Supplies the icon colour for the disabled state from the theme's disabled icon colour, and it
 * can be read only inside composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime23 {
    val disabledIconDisabledColor: Color
        @Composable get() = YettelTheme.colors.icon.disabled
}
