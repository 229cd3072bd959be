/*
 * Also returns the theme's transparent colour, identical to Navy28; the value comes from the theme
 * on each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy29: @Composable () -> Color = {
    YettelTheme.colors.transparent
}
