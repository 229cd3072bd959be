/*
 * The invoke operator returns the theme's disabled surface color and, being composable, runs only
 * within composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime15 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.surface.disabled
}
