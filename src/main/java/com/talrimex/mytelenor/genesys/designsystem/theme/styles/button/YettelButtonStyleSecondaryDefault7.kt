/*
 * Returns the theme's selected text color when invoked like a function, which the @Composable
 * marker limits to composable callers.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault7 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.selected
}
