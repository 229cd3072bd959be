/*
 * Exposes the theme's disabled icon color, the same source that Lime35 reads.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardNavy11 {
    val value: Color
        /**
         * Each access reads the theme again, from composable code.
         */
        @Composable
        get() = YettelTheme.colors.icon.disabled
}
