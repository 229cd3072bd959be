/*
 * Resolves the pressed offer-card surface colour, the same token the Navy2 style uses, from the
 * theme at call time.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy26: @Composable () -> Color = {
    YettelTheme.colors.surface.buttonOfferCardPressed
}
