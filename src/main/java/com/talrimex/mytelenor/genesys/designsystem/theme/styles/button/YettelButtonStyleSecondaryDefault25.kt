/*
 * Invoking the object returns the theme's transparent colour, so it needs a composable caller.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault25 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
