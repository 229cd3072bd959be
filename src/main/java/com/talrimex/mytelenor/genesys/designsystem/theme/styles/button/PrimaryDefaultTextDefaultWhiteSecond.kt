/*
 * Returns text.defaultWhite, the same token as PrimaryDefaultTextDefaultWhite, so both give one
 * colour for the palette in YettelTheme.colors.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultTextDefaultWhiteSecond {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.defaultWhite
    }
}
