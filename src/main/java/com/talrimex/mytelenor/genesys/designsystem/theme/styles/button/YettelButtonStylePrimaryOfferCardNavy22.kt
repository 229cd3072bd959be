/*
 * Provides the default navy icon colour from the theme, evaluated only when a composable calls
 * this lambda.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy22: @Composable () -> Color = {
    YettelTheme.colors.icon.defaultNavy
}
