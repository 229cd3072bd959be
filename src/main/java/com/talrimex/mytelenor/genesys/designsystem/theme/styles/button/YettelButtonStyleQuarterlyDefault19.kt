/*
 * Supplies one button colour, the buttonPressedNavy entry of the theme's text colours, read on
 * every call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStyleQuarterlyDefault19 {
    /**
     * Called as YettelButtonStyleQuarterlyDefault19() from composable code, with no arguments.
     */
    @Composable operator fun invoke(): Color {
        return YettelTheme.colors.text.buttonPressedNavy
    }
}
