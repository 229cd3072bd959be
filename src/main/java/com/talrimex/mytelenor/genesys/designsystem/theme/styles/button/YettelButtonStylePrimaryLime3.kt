/*
 * Invoked inside a composable, this object returns the theme's surface.disabled value, the same
 * expression YettelButtonStylePrimaryLime27 returns.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime3 {
    @Composable
    operator fun invoke() = YettelTheme.colors.surface.disabled
}
