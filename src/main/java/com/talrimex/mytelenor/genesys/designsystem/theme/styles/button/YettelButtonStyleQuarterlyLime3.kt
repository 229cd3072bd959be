/*
 * Returns the theme's transparent color when the object is invoked like a function, which can only
 * happen from composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime3 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
