/*
 * Reads the same surface.disabled token as PrimaryDefaultSurfaceDisabled, so both objects give one
 * colour; invoke must run inside composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultSurfaceDisabledSecond {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.surface.disabled
    }
}
