/*
 * Calling this object inside composition returns the transparent color taken from the current
 * YettelTheme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime3 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
