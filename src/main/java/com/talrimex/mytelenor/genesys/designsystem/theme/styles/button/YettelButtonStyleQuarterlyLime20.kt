/*
 * Returns the secondary disabled text color from the theme's text colors, and can only be used
 * inside composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyleQuarterlyLime20(): Color {
    return YettelTheme.colors.text.disabledSecondary
}
