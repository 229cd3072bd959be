/*
 * Returns the theme's default text color, the same source that Lime6 reads.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryOfferCardLime7 {
    val value: Color
        /**
         * Evaluated on each read, and only from composable code.
         */
        @Composable
        get() = YettelTheme.colors.text.default
}
