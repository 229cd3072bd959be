/*
 * Returns the OfferCardLime primary style's detail colour from the defaultNavy icon token, read
 * from YettelTheme during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.detailColor(): Color =
    YettelTheme.colors.icon.defaultNavy
