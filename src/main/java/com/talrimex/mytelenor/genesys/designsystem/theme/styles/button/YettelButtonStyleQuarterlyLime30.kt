/*
 * Resolves the theme's lime button text color from YettelTheme.colors.text on each call, through a
 * composable invoke operator on the object.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime30 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.buttonLime
    }
}
