/*
 * Yields the theme's disabledSecondary text color through a composable invoke, so the object is
 * called like a function within composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime32 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.disabledSecondary
    }
}
