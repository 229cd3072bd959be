/*
 * Exposes one button color equal to the theme's transparent color; the getter only works within a
 * composable context.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStyleQuarterlyDefault13 {
    val Color: Color
        @Composable
        get() = YettelTheme.colors.transparent
}
