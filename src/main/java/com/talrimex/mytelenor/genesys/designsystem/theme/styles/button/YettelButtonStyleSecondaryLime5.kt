/*
 * Invoking this object returns border.disabled from YettelTheme.colors, and because it is
 * @Composable, callers must be composable as well.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime5 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { border.disabled }
}
