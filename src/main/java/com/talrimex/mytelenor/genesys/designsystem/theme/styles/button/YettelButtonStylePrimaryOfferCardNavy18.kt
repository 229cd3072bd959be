/*
 * Supplies the offer-card button text colour as a composable lambda, read from the active theme on
 * each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy18: @Composable () -> Color = {
    YettelTheme.colors.text.buttonOfferCard
}
