/*
 * Exposes one button color taken from the theme's disabled text color, looked up through a getter
 * usable only in composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardNavy8 {
    val Color: Color
        @Composable
        get() = YettelTheme.colors.text.disabled
}
