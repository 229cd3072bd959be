/*
 * Returns the OfferCardLime pressed border colour as transparent, so pressing leaves the border
 * looking as it does at rest.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.pressedBorderColor(): Color =
    YettelTheme.colors.transparent
