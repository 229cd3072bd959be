/*
 * Returns the theme's transparent color when the object is invoked like a function, which only
 * composable code can do.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault27 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
