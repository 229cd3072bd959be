/*
 * Invoking this object returns text.buttonLime from YettelTheme.colors, and being @Composable, it
 * can be called only from composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime30 {
    @Composable
    operator fun invoke(): Color = with(YettelTheme.colors) { text.buttonLime }
}
