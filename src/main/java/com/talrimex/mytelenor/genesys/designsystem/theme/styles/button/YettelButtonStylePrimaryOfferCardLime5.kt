/*
 * Gives the same theme transparent color that Lime4 returns, as a separate button color value.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardLime5 {
    val value: Color
        /**
         * Composable-only getter, evaluated anew each time.
         */
        @Composable
        get() = YettelTheme.colors.transparent
}
