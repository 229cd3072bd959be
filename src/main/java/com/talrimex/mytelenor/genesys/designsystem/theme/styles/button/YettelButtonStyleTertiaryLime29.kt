/*
 * Composable invoke returning the transparent entry of YettelTheme's colors, so it cannot run
 * outside composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime29 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
