/*
 * Returns the OfferCardLime border colour as the theme's transparent colour, the same value its
 * pressed border returns.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.border(): Color = YettelTheme.colors.transparent
