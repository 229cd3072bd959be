/*
 * Supplies the pressed lime button text color from the theme's text palette through a composable
 * invoke operator on the object.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime7 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.buttonPressedLime
    }
}
