/*
 * Exposes the theme's transparent color as one button color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardLime4 {
    val value: Color
        /**
         * Read through the theme on every access rather than stored.
         */
        @Composable
        get() = YettelTheme.colors.transparent
}
