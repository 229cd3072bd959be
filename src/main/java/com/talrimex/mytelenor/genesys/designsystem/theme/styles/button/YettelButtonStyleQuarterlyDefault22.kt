/*
 * Supplies one button colour, the theme's transparent entry, read from YettelTheme.colors on every
 * call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStyleQuarterlyDefault22 {
    /**
     * Called as YettelButtonStyleQuarterlyDefault22() from composable code, with no arguments.
     */
    @Composable operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
