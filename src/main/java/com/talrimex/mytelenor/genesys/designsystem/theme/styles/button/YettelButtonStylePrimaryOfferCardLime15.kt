/*
 * Returns the OfferCardLime disabled border colour from the disabled surface token, unlike the
 * transparent border used at rest and when pressed.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.disabledBorderColor(): Color =
    YettelTheme.colors.surface.disabled
