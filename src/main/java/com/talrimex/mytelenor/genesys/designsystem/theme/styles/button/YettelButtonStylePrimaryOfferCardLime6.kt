/*
 * Exposes the theme's default text color as one button color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardLime6 {
    val value: Color
        /**
         * Needs a composable caller, and the value is never stored here.
         */
        @Composable
        get() = YettelTheme.colors.text.default
}
