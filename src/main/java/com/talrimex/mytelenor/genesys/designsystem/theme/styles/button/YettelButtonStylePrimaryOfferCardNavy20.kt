/*
 * Gives the theme's disabled text colour; the lookup happens at call time, so theme changes flow
 * through automatically.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStylePrimaryOfferCardNavy20: @Composable () -> Color = {
    YettelTheme.colors.text.disabled
}
