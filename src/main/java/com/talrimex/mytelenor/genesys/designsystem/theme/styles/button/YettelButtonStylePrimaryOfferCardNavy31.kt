/*
 * Yields the offer-card button text colour from the active theme; must be called within
 * composition as a composable lambda.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy31: @Composable () -> Color = {
    YettelTheme.colors.text.buttonOfferCard
}
