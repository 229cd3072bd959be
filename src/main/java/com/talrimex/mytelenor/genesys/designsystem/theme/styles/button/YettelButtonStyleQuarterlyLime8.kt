/*
 * Returns the theme's disabledSecondary text color, and because invoke is @Composable only
 * composable code can call YettelButtonStyleQuarterlyLime8().
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime8 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.disabledSecondary
    }
}
