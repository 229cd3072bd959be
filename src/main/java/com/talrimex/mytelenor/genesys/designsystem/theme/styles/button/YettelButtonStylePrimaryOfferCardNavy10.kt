/*
 * Exposes the theme's icon.defaultNavy color as one button color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardNavy10 {
    val value: Color
        /**
         * Callable only from composable code, with nothing cached.
         */
        @Composable
        get() = YettelTheme.colors.icon.defaultNavy
}
