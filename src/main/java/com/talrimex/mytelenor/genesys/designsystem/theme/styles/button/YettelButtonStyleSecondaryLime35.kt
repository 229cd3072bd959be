/*
 * Invoking this object returns icon.disabledSecondary from YettelTheme.colors, and its @Composable
 * marker restricts callers to composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime35 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { icon.disabledSecondary }
}
