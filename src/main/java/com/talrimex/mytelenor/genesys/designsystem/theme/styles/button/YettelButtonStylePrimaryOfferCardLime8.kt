/*
 * Exposes the theme's disabled text color as one button color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardLime8 {
    val value: Color
        /**
         * Composable getter, so each read goes back to the theme.
         */
        @Composable
        get() = YettelTheme.colors.text.disabled
}
