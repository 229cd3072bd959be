/*
 * Called from a composable, this object returns the transparent color of the current YettelTheme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime26 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
