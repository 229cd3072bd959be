/*
 * Composable invoke operator returning YettelTheme's transparent color, so the object name can be
 * used as a call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime34 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
