/*
 * Exposes the theme's disabled icon color as one button color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardLime35 {
    val value: Color
        /**
         * Only composable code can read it, and nothing is cached here.
         */
        @Composable
        get() = YettelTheme.colors.icon.disabled
}
