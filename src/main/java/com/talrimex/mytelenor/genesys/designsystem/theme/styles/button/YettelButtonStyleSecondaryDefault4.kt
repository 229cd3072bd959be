/*
 * Returns the theme's navy button border color when invoked like a function, which the @Composable
 * marker limits to composable callers.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault4 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.border.buttonNavy
}
