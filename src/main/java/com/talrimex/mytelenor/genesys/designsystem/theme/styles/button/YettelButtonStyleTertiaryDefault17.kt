/*
 * Calling this object like a function returns the theme's transparent color, and its @Composable
 * invoke() may run only during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault17 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
