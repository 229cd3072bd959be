/*
 * Invoked during composition, this object yields the transparent color from the active
 * YettelTheme's color set.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime22 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
