/*
 * Returns the OfferCardLime tint detail colour from the default text token, the same token its
 * tintColor reads.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.tintDetailColor(): Color =
    YettelTheme.colors.text.default
