/*
 * Invoking the object from composable code yields the theme's selected text color, read from the
 * theme at each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault30 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.selected
}
