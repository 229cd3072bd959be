/*
 * Exposes the theme's surface.buttonOfferCardPressed color as one button color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardNavy14 {
    val value: Color
        /**
         * Only composable callers can read it, and it is recomputed every time.
         */
        @Composable
        get() = YettelTheme.colors.surface.buttonOfferCardPressed
}
