/*
 * Exposes the theme's surface.buttonOfferCard color, the same source that Navy1 reads.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardNavy13 {
    val value: Color
        /**
         * There is no backing field, so every composable read asks the theme.
         */
        @Composable
        get() = YettelTheme.colors.surface.buttonOfferCard
}
