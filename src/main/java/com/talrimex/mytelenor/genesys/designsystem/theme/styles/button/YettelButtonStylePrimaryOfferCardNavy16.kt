/*
 * Exposes the theme's transparent color as one button color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardNavy16 {
    val value: Color
        /**
         * Getter only, so nothing is stored, and it needs a composable caller.
         */
        @Composable
        get() = YettelTheme.colors.transparent
}
