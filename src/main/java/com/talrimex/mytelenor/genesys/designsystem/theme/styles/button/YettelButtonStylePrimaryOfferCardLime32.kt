/*
 * Supplies the disabled content colour from the theme's disabled text colour, the same token that
 * YettelButtonStylePrimaryOfferCardLime20 reads.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStylePrimaryOfferCardLime32 {
    val contentDisabledColor: Color
        @Composable get() = YettelTheme.colors.text.disabled
}
