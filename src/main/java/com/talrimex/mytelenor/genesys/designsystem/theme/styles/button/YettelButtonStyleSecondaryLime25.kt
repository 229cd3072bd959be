/*
 * Invoking this object returns the transparent color from YettelTheme.colors, and because it is
 * @Composable, callers must be composable too.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime25 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { transparent }
}
