/*
 * Returns the theme's text.disabled colour through a Composable invoke operator, so callers use
 * the object name as a call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultTextDisabled {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.disabled
    }
}
