/*
 * Invoking the object returns the theme's border.disabled colour, so it needs a composable caller.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault17 {
    @Composable
    operator fun invoke() = YettelTheme.colors.border.disabled
}
