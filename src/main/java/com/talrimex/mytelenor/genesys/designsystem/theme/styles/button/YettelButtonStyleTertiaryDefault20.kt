/*
 * Calling this object returns the theme's text.disabledSecondary color, and the @Composable
 * invoke() restricts that call to composable functions.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault20 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.disabledSecondary
}
