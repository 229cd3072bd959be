/*
 * Invoking this object from composable code yields the current YettelTheme's transparent color,
 * read each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime14 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
