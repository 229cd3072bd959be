/*
 * Returns the theme's transparent color as a button style value, and can only be called from
 * composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyleQuarterlyLime14(): Color {
    return YettelTheme.colors.transparent
}
