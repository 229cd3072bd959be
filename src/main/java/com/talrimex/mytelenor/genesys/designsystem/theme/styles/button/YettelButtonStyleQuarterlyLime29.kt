/*
 * Supplies a transparent color from YettelTheme through a composable invoke operator, so callers
 * write YettelButtonStyleQuarterlyLime29() inside composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime29 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
