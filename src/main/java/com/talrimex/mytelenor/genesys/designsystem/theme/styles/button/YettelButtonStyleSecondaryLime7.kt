/*
 * Calling this object like a function returns YettelTheme.colors.text.buttonLime, and because it
 * is @Composable it can only be called during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryLime7 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.buttonLime
}
