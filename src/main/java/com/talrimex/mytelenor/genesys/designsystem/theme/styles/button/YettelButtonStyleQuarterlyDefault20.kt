/*
 * Supplies one button colour, the disabledSecondary entry of the theme's text colours, read on
 * every call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStyleQuarterlyDefault20 {
    @Composable operator fun invoke(): Color {
        return YettelTheme.colors.text.disabledSecondary
    }
}
