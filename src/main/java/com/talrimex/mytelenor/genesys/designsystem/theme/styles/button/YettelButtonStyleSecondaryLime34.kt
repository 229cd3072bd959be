/*
 * Invoking this object returns icon.defaultLime from YettelTheme.colors, and because it is
 * @Composable, only composable functions can call it.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime34 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { icon.defaultLime }
}
