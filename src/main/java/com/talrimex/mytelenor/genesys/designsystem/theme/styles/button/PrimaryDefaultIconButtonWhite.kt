/*
 * Returns the theme's icon.buttonWhite colour through a Composable invoke operator, so callers
 * write PrimaryDefaultIconButtonWhite() like a function call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultIconButtonWhite {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.icon.buttonWhite
    }
}
