/*
 * The invoke operator returns the theme's default navy icon color and, being composable, must run
 * inside composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime10 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.icon.defaultNavy
}
