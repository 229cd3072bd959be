/*
 * Invoked during composition, this object returns the disabledSecondary text color from the active
 * YettelTheme's colors.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime32 {
    @Composable
    operator fun invoke() = YettelTheme.colors.text.disabledSecondary
}
