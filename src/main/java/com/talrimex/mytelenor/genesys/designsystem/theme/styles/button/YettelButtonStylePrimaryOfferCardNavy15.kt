/*
 * Exposes the theme's disabled surface color as one button color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardNavy15 {
    val value: Color
        /**
         * Read fresh from the theme on each composable access.
         */
        @Composable
        get() = YettelTheme.colors.surface.disabled
}
