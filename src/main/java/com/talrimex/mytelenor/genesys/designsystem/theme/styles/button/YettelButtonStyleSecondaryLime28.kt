/*
 * Invoking this object returns border.buttonLime from YettelTheme.colors, and its @Composable
 * marker limits calls to composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime28 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { border.buttonLime }
}
