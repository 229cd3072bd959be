/*
 * Calling this object inside a composable returns the theme's navy button text color from
 * YettelTheme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime18 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.buttonNavy
}
