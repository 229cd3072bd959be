/*
 * Returns the offer-card button text colour, the same token used by the Navy18, Navy19 and Navy31
 * styles.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy30: @Composable () -> Color = {
    YettelTheme.colors.text.buttonOfferCard
}
