/*
 * Supplies the disabled container colour from the theme's disabled surface token, matching the
 * value of YettelButtonStylePrimaryOfferCardLime27.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime3 {
    val containerDisabled: Color
        @Composable get() = YettelTheme.colors.surface.disabled
}
