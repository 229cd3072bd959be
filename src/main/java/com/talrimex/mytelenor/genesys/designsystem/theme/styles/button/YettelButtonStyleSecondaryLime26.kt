/*
 * Invoking this object returns surface.buttonSecondaryPressedNavy2 from YettelTheme.colors, and
 * its @Composable marker means only composable code can call it.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime26 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { surface.buttonSecondaryPressedNavy2 }
}
