/*
 * Returns the OfferCardLime disabled detail colour from the disabled icon token, the counterpart
 * of detailColor's defaultNavy token.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.OfferCardLime.disabledDetailColor(): Color =
    YettelTheme.colors.icon.disabled
