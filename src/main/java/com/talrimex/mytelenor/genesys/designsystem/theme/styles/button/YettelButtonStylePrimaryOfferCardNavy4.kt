/*
 * Exposes one button color equal to the theme's transparent color, fetched through a getter
 * callable only from composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardNavy4 {
    val Color: Color
        @Composable
        get() = YettelTheme.colors.transparent
}
