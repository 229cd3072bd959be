/*
 * Returns the theme's transparent color when called like a function; the @Composable marker
 * restricts callers to composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault3 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
