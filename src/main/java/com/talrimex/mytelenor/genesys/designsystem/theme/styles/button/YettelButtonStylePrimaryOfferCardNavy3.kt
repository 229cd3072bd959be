/*
 * Supplies the theme's disabled surface colour via a composable lambda, looked up from the current
 * theme on every call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy3: @Composable () -> Color = {
    YettelTheme.colors.surface.disabled
}
