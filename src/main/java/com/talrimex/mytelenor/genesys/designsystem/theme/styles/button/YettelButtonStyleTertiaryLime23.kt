/*
 * Invoked during composition, this object returns YettelTheme's transparent color, read afresh
 * from the theme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime23 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
