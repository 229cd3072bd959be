/*
 * Exposes the theme's surface.buttonOfferCard color as one button color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardNavy1 {
    val value: Color
        /**
         * Composable-only, and read anew on every access.
         */
        @Composable
        get() = YettelTheme.colors.surface.buttonOfferCard
}
