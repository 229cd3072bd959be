/*
 * Returns the OfferCardLime tint colour from the theme's default text token, read inside
 * composition like the neighbouring colour lookups.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.tintColor(): Color = YettelTheme.colors.text.default
