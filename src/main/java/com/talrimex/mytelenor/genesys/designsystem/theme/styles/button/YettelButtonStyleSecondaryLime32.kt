/*
 * Invoking this object returns text.disabledSecondary from YettelTheme.colors, and being
 * @Composable, it is callable only inside composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime32 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { text.disabledSecondary }
}
