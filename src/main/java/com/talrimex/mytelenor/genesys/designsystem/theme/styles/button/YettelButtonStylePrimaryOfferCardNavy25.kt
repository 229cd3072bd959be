/*
 * Supplies the offer-card button surface colour from the active theme, resolved each time the
 * lambda is invoked.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy25: @Composable () -> Color = {
    YettelTheme.colors.surface.buttonOfferCard
}
