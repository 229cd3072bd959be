/*
 * Returns the OfferCardLime disabled background from the same buttonOfferCardLime surface token as
 * the enabled background, so the fill stays unchanged.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.disabledBackgroundColor(): Color =
    YettelTheme.colors.surface.buttonOfferCardLime
