/*
 * Invoking this object inside a composable, as DefaultNavySurfaceValue17(), yields the defaultNavy
 * surface color from YettelTheme.colors on each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal data object DefaultNavySurfaceValue17 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.surface.defaultNavy
    }
}
