/*
 * invoke() returns YettelTheme.colors.transparent, and because it is annotated @Composable only
 * code executing inside a composition may call it.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault16 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
