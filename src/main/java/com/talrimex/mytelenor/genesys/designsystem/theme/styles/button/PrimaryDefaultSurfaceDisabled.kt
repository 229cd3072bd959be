/*
 * Returns the theme's surface.disabled colour via a Composable invoke;
 * PrimaryDefaultSurfaceDisabledSecond reads the same token, so editing it affects both.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultSurfaceDisabled {
    @Composable
    operator fun invoke():Color {
        return YettelTheme.colors.surface.disabled
    }
}
