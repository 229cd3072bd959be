/*
 * invoke() hands back YettelTheme.colors.transparent, and its @Composable annotation restricts
 * callers to composable functions running inside a composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault10 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
