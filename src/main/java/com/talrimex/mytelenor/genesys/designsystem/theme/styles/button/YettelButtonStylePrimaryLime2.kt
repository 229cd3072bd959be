/*
 * Calling this object from composable code returns the theme's lime pressed-button surface color,
 * like YettelButtonStylePrimaryLime14.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime2 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.surface.buttonPressedLime
}
