/*
 * Calling the object as a function yields YettelTheme.colors.transparent, and it must run within
 * composition because invoke() is marked @Composable.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault11 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
