/*
 * Returns the theme's surface.buttonPressedNavy colour; invoke is an operator, so
 * PrimaryDefaultSurfaceButtonPressedNavy() reads the value from YettelTheme.colors inside
 * composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultSurfaceButtonPressedNavy {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.surface.buttonPressedNavy
    }
}
