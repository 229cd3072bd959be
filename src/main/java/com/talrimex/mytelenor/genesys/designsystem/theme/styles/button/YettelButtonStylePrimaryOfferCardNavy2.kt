/*
 * Yields the pressed surface colour for offer-card buttons, looked up from the current theme
 * whenever it is invoked.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy2: @Composable () -> Color = {
    YettelTheme.colors.surface.buttonOfferCardPressed
}
