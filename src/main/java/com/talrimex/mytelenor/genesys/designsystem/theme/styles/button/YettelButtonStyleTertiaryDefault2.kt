/*
 * The invoke operator returns YettelTheme.colors.transparent, and because it is @Composable it can
 * only be called while a composition is running.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault2 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
