/*
 * Gives the theme's transparent color when called as YettelButtonStyleQuarterlyLime4() from a
 * composable function or lambda.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime4 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
