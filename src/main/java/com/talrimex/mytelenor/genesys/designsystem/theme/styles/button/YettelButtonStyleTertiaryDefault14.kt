/*
 * Invoking this object returns the theme's transparent color, and the @Composable invoke() can
 * only be reached from other composable functions.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault14 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
