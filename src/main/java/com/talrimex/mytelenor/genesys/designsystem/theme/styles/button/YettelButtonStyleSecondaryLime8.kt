/*
 * Invoking the object returns the theme's text.disabledSecondary color, and the @Composable marker
 * means only other composable functions may call it.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime8 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.disabledSecondary
}
