/*
 * Invoking this object returns the transparent color from YettelTheme.colors, and only composable
 * functions may call it, since it is @Composable.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime3 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { transparent }
}
