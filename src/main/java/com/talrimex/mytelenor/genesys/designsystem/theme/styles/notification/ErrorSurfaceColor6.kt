/*
 * Invoking this object inside a composable yields YettelTheme.colors.surface.error, giving the
 * same result as ErrorSurfaceColor13.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal data object ErrorSurfaceColor6 {
    @Composable
    operator fun invoke(): Color? {
        return YettelTheme.colors.surface.error
    }
}
