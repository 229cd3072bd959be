/*
 * Returns YettelTheme.colors.transparent, read from the palette's top level rather than under
 * surface, through a Composable invoke operator.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultSurfaceTransparent {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
