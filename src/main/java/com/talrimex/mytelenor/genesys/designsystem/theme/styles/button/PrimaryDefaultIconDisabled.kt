/*
 * Returns the theme's icon.disabled colour through a Composable invoke operator, so it can only be
 * called from composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultIconDisabled {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.icon.disabled
    }
}
