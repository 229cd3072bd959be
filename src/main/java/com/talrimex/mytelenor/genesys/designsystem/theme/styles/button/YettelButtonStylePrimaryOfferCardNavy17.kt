/*
 * Gives the theme's transparent color, the same source that Navy16 and Lime4 read.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardNavy17 {
    val value: Color
        /**
         * Composable getter, recomputed on each read.
         */
        @Composable
        get() = YettelTheme.colors.transparent
}
