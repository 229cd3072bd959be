/*
 * Invoked as PrimaryDefaultTextDefaultWhiteThird() from composable code, it returns
 * YettelTheme.colors.text.defaultWhite like the Second and unsuffixed variants.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object PrimaryDefaultTextDefaultWhiteThird {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.defaultWhite
    }
}
