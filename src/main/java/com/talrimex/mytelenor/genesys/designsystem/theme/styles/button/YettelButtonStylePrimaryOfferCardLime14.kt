/*
 * Returns the OfferCardLime pressed background from the buttonOfferCardPressedLime surface token,
 * a different token from the enabled and disabled backgrounds.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.pressedBackgroundColor(): Color =
    YettelTheme.colors.surface.buttonOfferCardPressedLime
