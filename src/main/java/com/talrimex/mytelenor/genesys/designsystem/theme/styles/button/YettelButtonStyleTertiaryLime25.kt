/*
 * Calling this object from a composable reads and returns the active theme's transparent color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime25 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
