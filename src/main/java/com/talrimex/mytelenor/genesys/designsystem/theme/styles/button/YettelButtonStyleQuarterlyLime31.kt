/*
 * Hands back the pressed-state lime button text color from YettelTheme.colors.text, and calling
 * the object requires a composable context.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime31 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.buttonPressedLime
    }
}
