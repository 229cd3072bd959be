/*
 * Returns the theme's text.defaultWhite colour from a Composable invoke; the Second and Third
 * objects read this same token.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultTextDefaultWhite {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.defaultWhite
    }
}
