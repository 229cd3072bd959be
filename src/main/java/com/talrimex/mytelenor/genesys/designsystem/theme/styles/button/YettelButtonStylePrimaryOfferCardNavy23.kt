/*
 * Returns the theme's disabled icon colour; callers must invoke it from composable code since the
 * lambda is @Composable.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy23: @Composable () -> Color = {
    YettelTheme.colors.icon.disabled
}
