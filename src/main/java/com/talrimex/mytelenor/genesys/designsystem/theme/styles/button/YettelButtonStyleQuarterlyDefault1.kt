/*
 * Exposes one button color equal to the theme's transparent color, resolved each time the
 * @Composable getter runs.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object YettelButtonStyleQuarterlyDefault1 {
    val Color: Color
        @Composable
        get() = YettelTheme.colors.transparent
}
