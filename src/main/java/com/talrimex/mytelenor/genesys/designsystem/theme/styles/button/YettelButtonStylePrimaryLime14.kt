/*
 * Calling this object inside a composable returns the theme's lime pressed-button surface color
 * from the current YettelTheme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime14 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.surface.buttonPressedLime
}
