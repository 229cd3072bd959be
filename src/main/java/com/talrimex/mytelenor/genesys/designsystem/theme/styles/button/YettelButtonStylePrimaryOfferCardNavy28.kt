/*
 * Returns the theme's transparent colour token, read from the current theme only when a composable
 * invokes this lambda.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy28: @Composable () -> Color = {
    YettelTheme.colors.transparent
}
