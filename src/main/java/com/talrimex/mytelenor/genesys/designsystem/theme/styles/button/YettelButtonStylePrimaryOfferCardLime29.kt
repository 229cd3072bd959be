/*
 * Supplies the theme's transparent colour for the disabled-state border, the same value that
 * YettelButtonStylePrimaryOfferCardLime28 returns.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime29 {
    val disabledBorderDisabledColor: Color
        @Composable get() = YettelTheme.colors.transparent
}
