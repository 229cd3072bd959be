/*
 * Calling this object returns YettelTheme.colors.transparent, and because invoke() is @Composable
 * the call is allowed only from composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault1 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
