/*
 * Invoking this object returns the transparent color from YettelTheme.colors, and it can be called
 * only from other composable functions.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime27 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { transparent }
}
