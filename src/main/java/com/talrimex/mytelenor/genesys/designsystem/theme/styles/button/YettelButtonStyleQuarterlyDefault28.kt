/*
 * Supplies one button colour, the theme's transparent entry, read from YettelTheme.colors on every
 * call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStyleQuarterlyDefault28 {
    /**
     * The colour is not cached, so the current theme's value is returned on each call.
     */
    @Composable operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
