/*
 * Gives the disabled surface colour from the theme, matching the Navy3 style; it is read when the
 * lambda runs.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy27: @Composable () -> Color = {
    YettelTheme.colors.surface.disabled
}
