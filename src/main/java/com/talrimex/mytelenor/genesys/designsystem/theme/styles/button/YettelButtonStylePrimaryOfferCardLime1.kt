/*
 * Returns the OfferCardLime primary style's background colour from the buttonOfferCardLime surface
 * token, which its disabled background also reuses.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.backgroundColor(): Color =
    YettelTheme.colors.surface.buttonOfferCardLime
